package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Chips flying from a seat's stack to its bet spot: the stack loses the amount when they leave,
 * and the bet shows the raised value when they arrive.
 */
public final class BetAnimationListener extends AnimatorListenerAdapter {
    public final PlayerSeatView seat;
    public final long oldCash;
    public final long amount;
    public final long previousBet;

    public BetAnimationListener(PlayerSeatView seat, long oldCash, long amount, long previousBet) {
        this.seat = seat;
        this.oldCash = oldCash;
        this.amount = amount;
        this.previousBet = previousBet;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (seat.cash == oldCash) {
            seat.setCashValue(Math.max(0L, oldCash - amount));
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        seat.setBetValue(previousBet + amount);
    }
}
