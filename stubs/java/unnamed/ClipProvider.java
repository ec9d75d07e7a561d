// Stand-in for a library callback base (transition epicenter callback / emoji load callback).
package unnamed;

import android.graphics.Rect;

public abstract class ClipProvider {
    /** Epicenter of a transition; none by default. */
    public Rect getEpicenter() {
        return null;
    }

    /** Called when loading the emoji font fails. */
    public void onFailed(Throwable throwable) {
    }
}
