package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renlano.client.android.app.views.TouchImageView;

/** The touches of a TouchImageView (kind 2): to its pinch detector, then to its drag tracker. */
public final class ImageTouchListener implements View.OnTouchListener {
    public final TouchImageView view;
    public final int kind;

    public ImageTouchListener(TouchImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view.scaleDetector.onTouchEvent(event);
        if (!view.scaleDetector.isInProgress()) {
            view.scroller.onTouchEvent(event);
        }
        return true;
    }
}
