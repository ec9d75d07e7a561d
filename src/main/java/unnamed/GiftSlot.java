package unnamed;

import android.widget.ImageView;

/**
 * The gift shown at one seat: the seat's user, the gift's view and its animation while it runs.
 */
public final class GiftSlot {
    public final int slot;
    public long userId = -1L;
    public ImageView view;
    public GiftAnimation animation;

    public GiftSlot(int slot) {
        this.slot = slot;
    }
}
