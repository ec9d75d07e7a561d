package unnamed;

import android.view.View;

/**
 * The control an overlay belongs to: while the overlay is shown, target is disabled if view (the
 * anchor) is visible.
 */
public final class OverlayAnchor {
    public View view;
    public View target;
}
