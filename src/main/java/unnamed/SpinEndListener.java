package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.activities.JackpotWheelActivity;

/**
 * The end of a jackpot spin: the screen takes balance updates again (the win arrives with them)
 * and shows the item's spins left.
 */
public final class SpinEndListener extends AnimatorListenerAdapter {
    public final JackpotWheelActivity activity;
    public final int value;

    public SpinEndListener(JackpotWheelActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        activity.spinning = false;
        activity.app.getRequestState().setUpdatesEnabled(true);
        activity.updateWheelHeader();
        activity.updateBuySpins();
    }
}
