package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.Toast;

import com.renlano.client.android.app.activities.JackpotWheelActivity;
import com.renlano.client.android.app.base.R;

/**
 * The end of a jackpot spin: the screen takes balance updates again (the win arrives with them),
 * shows the item's spins left and tells the value won.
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
        AppUtils.makeStyledToast(activity, activity.getString(R.string.jackpot_win_msg,
                StringUtils.numberFormat.format(value)), Toast.LENGTH_LONG).show();
    }
}
