// Stand-in for AndroidX ConstraintLayout's MotionLayout: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MotionLayout extends FrameLayout {

    /** The pending transition state. */
    public final PendingState I0 = new PendingState();
    private float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    public static final class PendingState {
        public void a() {
        }
    }
}
