package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.JackpotWheelActivity;

/**
 * Kind 10: the flying chips of a table screen. The pool of chips views lives in the cards area
 * (container); the listener tells the pool when that area is laid out again.
 * Kind 19: the end of a jackpot spin request (target the JackpotWheelActivity, extra the user's
 * RequestState): the wheel turns to the sector of the value won (the screen hears where it
 * stopped), or the spin ends at once when it failed or the screen has no wheel.
 */
public final class MediaSessionBridge implements OperationCallback {
    public static final Object DEFAULT_KEY = new Object();
    public final int kind;
    public ViewGroup container;
    public View.OnLayoutChangeListener listener;
    public Object pool;

    public Object target;
    public Object extra;

    public MediaSessionBridge(int kind, Object target, Object extra) {
        this(kind);
        this.target = target;
        this.extra = extra;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(Object result) {
        if (kind != 19) {
            return;
        }
        JackpotWheelActivity activity = (JackpotWheelActivity) target;
        Integer value = (Integer) result;
        int count = activity.spinController != null ? activity.spinController.sectorValues.size() : 0;
        if (value != null && value.intValue() != 0 && activity.wheelView != null && count > 0) {
            activity.spinning = true;
            int sector = Math.max(activity.spinController.sectorValues.indexOf(value), 0);
            // two turns, then on to the won sector; the wheel tells the screen where it stopped
            int steps = 2 * count + ((sector - activity.wheelView.getCurrentItem()) % count + count) % count;
            activity.wheelView.scroll(steps, 2000);
            return;
        }
        // no wheel to turn or no win: the balance updates resume and the spins left are shown
        activity.spinning = false;
        ((RequestState) extra).setUpdatesEnabled(true);
        activity.updateWheelHeader();
        activity.updateBuySpins();
    }

    public MediaSessionBridge(int kind) {
        this.kind = kind;
        if (kind == 10) {
            this.pool = new ViewPool(this);
        }
    }
}
