// Stand-in for a library's self-animating drawable: only the members the app's code names.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
    /** Moves to the next frame. */
    public abstract void advance(boolean scheduleNext);
}
