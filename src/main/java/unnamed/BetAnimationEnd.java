package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.app.views.BetView;

/**
 * A won pot flying to the winner's bet spot: when it arrives the pot is emptied and the winner's
 * bet spot shows its earlier bet plus the winnings.
 */
public final class BetAnimationEnd extends AnimatorListenerAdapter {
    public final BetView pot;
    public final PlayerSeatView seat;
    public final long lastBet;
    public final long winnings;

    public BetAnimationEnd(BetView pot, PlayerSeatView seat, long lastBet, long winnings) {
        this.pot = pot;
        this.seat = seat;
        this.lastBet = lastBet;
        this.winnings = winnings;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        pot.setValue(0L);
        pot.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        seat.setBetValue(Math.max(0L, lastBet) + winnings);
    }
}
