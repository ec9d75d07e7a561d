package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Chips flying from a seat's bet spot back to its stack: when they arrive the stack shows the
 * cash it had before plus the returned bet.
 */
public final class ChipsAnimationStart extends AnimatorListenerAdapter {
    public final PlayerSeatView seat;
    public final long oldCash;
    public final long bet;

    public ChipsAnimationStart(PlayerSeatView seat, long oldCash, long bet) {
        this.seat = seat;
        this.oldCash = oldCash;
        this.bet = bet;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A newer cash value from the table wins over the animation's own sum.
        if (seat.cash == oldCash) {
            seat.setCashValue(oldCash + bet);
        }
    }
}
