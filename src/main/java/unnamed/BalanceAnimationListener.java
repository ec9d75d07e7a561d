/*
 * Pulses the balance text once an animation ends: it jumps to 130% size and shrinks back to normal
 * over 300 ms.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.widget.TextView;

/**
 * When the bought amount has flown to the balance, the balance text pulses once.
 */
public final class BalanceAnimationListener extends AnimatorEndListener {
    public final Activity activity;
    public final TextView balanceView;
    public final boolean isJm;

    public BalanceAnimationListener(Activity activity, TextView balanceView, boolean isJm) {
        this.activity = activity;
        this.balanceView = balanceView;
        this.isJm = isJm;
    }

    @Override
    public final void onAnimationEnd2(Animator animation) {
        // Nothing runs when there is no balance view or the activity is closing.
        if (balanceView == null || activity.isFinishing()) {
            return;
        }
        balanceView.setScaleX(1.3f);
        balanceView.setScaleY(1.3f);
        balanceView.animate().scaleX(1f).scaleY(1f).setDuration(300L).start();
    }
}
