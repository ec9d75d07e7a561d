package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Ends the camera flash of a screenshot: the white view leaves the window, then the screenshot
 * task runs.
 */
public final class ScreenshotAnimationListener implements Animation.AnimationListener {

    public final View flashView;
    public final ViewGroup rootView;
    public final Runnable task;

    public ScreenshotAnimationListener(View flashView, ViewGroup rootView, Runnable task) {
        this.flashView = flashView;
        this.rootView = rootView;
        this.task = task;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        flashView.setVisibility(View.GONE);
        // removing a view while the animation pass runs is not allowed, so it is posted
        rootView.post(new Runnable() {
            @Override
            public void run() {
                rootView.removeView(flashView);
                task.run();
            }
        });
    }
}
