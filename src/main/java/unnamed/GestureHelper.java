package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches the touches of a gameplay screen: a tap anywhere closes the soft keyboard (for
 * example after typing a chat message).
 */
public final class GestureHelper extends GestureDetector.SimpleOnGestureListener {

    public final Activity activity;
    public final Object detector;

    public GestureHelper(Context context, Activity activity) {
        this.activity = activity;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return false;
    }
}
