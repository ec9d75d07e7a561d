package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.GameFragment;

import java.util.List;

/**
 * The gifts shown at the seats of a table screen, one slot per seat. A seat's gift goes when its
 * user changes or leaves (update); showGift puts a gift picture at a seat's avatar and animates it
 * in.
 */
public final class GiftManager {
    public SparseArray slots;
    public GameFragment fragment;
    public ViewGroup container;
    public GiftOverlay overlay;
    public int giftSize;
    public int animDuration;
    public BaseActivity activity;
    public AppService2 service;
    public List seats;

    /** The screen got its service: every seat gets a slot for its current user. */
    public final void init(AppService2 service, List seats) {
        this.service = service;
        this.seats = seats;
        for (Object item : seats) {
            SeatViewBase seat = (SeatViewBase) item;
            update(seat.slot, seat.userId);
        }
    }

    private GiftSlot slotOf(int slot) {
        GiftSlot giftSlot = (GiftSlot) slots.get(slot);
        if (giftSlot == null) {
            giftSlot = new GiftSlot(slot);
            slots.put(slot, giftSlot);
        }
        return giftSlot;
    }

    /** The seat's user is now userId (-1 when the seat is empty); another user's gift is removed. */
    public final void update(int slot, long userId) {
        GiftSlot giftSlot = slotOf(slot);
        if (giftSlot.userId != userId) {
            giftSlot.userId = userId;
            removeGift(giftSlot);
        }
    }

    private void removeGift(GiftSlot giftSlot) {
        if (giftSlot.animation != null) {
            giftSlot.animation.finish();
        }
        if (giftSlot.view != null) {
            ViewGroup parent = (ViewGroup) giftSlot.view.getParent();
            if (parent != null) {
                parent.removeView(giftSlot.view);
            }
            giftSlot.view = null;
        }
    }

    /** Shows the gift picture at the avatar of the seat in that slot. */
    public final void showGift(int slot, Drawable gift) {
        PlayerSeatView seat = fragment == null ? null : (PlayerSeatView) fragment.getSeat(slot);
        if (seat == null || container == null || seat.avatarView == null) {
            return;
        }
        GiftSlot giftSlot = slotOf(slot);
        removeGift(giftSlot);
        ImageView view = new ImageView(container.getContext());
        view.setImageDrawable(gift);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(giftSize, giftSize);
        container.addView(view, params);
        int[] avatar = new int[2];
        int[] origin = new int[2];
        seat.avatarView.getLocationInWindow(avatar);
        container.getLocationInWindow(origin);
        // the gift sits at the avatar's lower right corner
        view.setTranslationX(avatar[0] - origin[0] + seat.avatarView.getWidth() - giftSize / 2);
        view.setTranslationY(avatar[1] - origin[1] + seat.avatarView.getHeight() - giftSize / 2);
        view.setVisibility(View.VISIBLE);
        giftSlot.view = view;
        GiftAnimation animation = new GiftAnimation(this, giftSlot);
        giftSlot.animation = animation;
        animation.start();
    }
}
