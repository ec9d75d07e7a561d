// Stand-in for AndroidX ConstraintLayout's Carousel: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package androidx.constraintlayout.helper.widget;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class Carousel {

    /** The motion layout it drives. */
    public MotionLayout n;
    /** The current index. */
    public int m;
}
