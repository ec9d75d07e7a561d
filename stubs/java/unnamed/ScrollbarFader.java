// Stand-in for RecyclerView's FastScroller hide runnable state: only the members the app's code names.
package unnamed;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    /** 0 out, 1 fading in, 2 in, 3 fading out. */
    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
