/*
 * Re-posts a runnable on its container whenever a layout changes the view's size.
 */
package unnamed;

import android.view.View;

/**
 * Kind 15: when the container's bounds change, posts the runnable to it once per layout.
 */
public final class BridgeLayoutListener implements View.OnLayoutChangeListener {
    public final Runnable runnable;
    public final View container;
    public final int kind;

    public BridgeLayoutListener(Runnable runnable, View container, int kind) {
        this.runnable = runnable;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only size counts: a move from 0..100 to 20..120 keeps width 100 and posts nothing.
        // Removing first leaves at most one pending post across repeated layouts.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            container.removeCallbacks(runnable);
            container.post(runnable);
        }
    }
}
