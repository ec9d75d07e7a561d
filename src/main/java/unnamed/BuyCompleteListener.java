package unnamed;

import com.renlano.client.android.app.activities.JackpotWheelActivity;

/**
 * The end of a purchase of jackpot spins for one item: when paid, the item is selected and its
 * wheel shown; the new spins arrive with the wheel's items.
 */
public final class BuyCompleteListener {
    public final JackpotWheelActivity activity;
    public final String contentName;
    public final int index;

    public BuyCompleteListener(JackpotWheelActivity activity, String contentName, int index) {
        this.activity = activity;
        this.contentName = contentName;
        this.index = index;
    }

    public final void onBuyComplete(boolean paid) {
        if (!paid) {
            return;
        }
        activity.selectedIndex = index;
        activity.updateWheelHeader();
        activity.finishSpin();
    }
}
