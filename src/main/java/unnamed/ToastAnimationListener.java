package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Runs the table toast (kind 0): when the fade-in ends the toast stays for its duration, then
 * fades out (kind 1); at the end of the fade-out it leaves the queue and the next toast shows.
 */
public final class ToastAnimationListener extends AnimatorListenerAdapter {

    private static final long FADE_OUT_MS = 300L;

    public final int kind;
    public final GameFragment fragment;
    public final ToastItem item;

    public ToastAnimationListener(int kind, GameFragment fragment, ToastItem item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View toast = fragment.toastView;
        if (toast == null) {
            return;
        }
        if (kind == 0) {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(toast, "alpha", 1.0f, 0.0f);
            fadeOut.setStartDelay(Math.max(0L, item.duration));
            fadeOut.setDuration(FADE_OUT_MS);
            fadeOut.addListener(new ToastAnimationListener(1, fragment, item));
            fadeOut.start();
        } else {
            toast.setVisibility(View.GONE);
            toast.setAlpha(1.0f);
            fragment.toastQueue.remove(item);
            if (fragment.isAdded()) {
                fragment.showNextToast();
            }
        }
    }
}
