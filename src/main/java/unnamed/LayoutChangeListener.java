package unnamed;

import android.view.ViewTreeObserver;

/**
 * Global layout listener of a KeyboardLayoutTracker: forwards each layout pass to it.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardLayoutTracker tracker;

    public LayoutChangeListener(KeyboardLayoutTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onGlobalLayout() {
        tracker.onLayoutChanged();
    }
}
