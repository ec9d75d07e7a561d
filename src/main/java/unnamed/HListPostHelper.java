/*
 * Runs a runnable on the next animation frame of the target, which must be an AbsHListView.
 */
package unnamed;

import it.sephiroth.android.library.widget.AbsHListView;

public final class HListPostHelper extends ObserverRegistry {
    public final void postFrame(Runnable action) {
        ((AbsHListView) this.target).postOnAnimation(action);
    }
}
