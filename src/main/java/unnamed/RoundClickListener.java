package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.views.TPShootOutRoundView;

/**
 * Buttons of a shoot-out round tile. Action 0 (bet) plays the tile's round, action 1 (skip)
 * goes on to the next round with the winnings, action 2 (take) stops playing and keeps them. The
 * tournaments list receives the request as a broadcast carrying the round ("round").
 */
public final class RoundClickListener implements View.OnClickListener {
    public final TPShootOutRoundView roundView;
    public final int action;

    public RoundClickListener(TPShootOutRoundView roundView, int action) {
        this.roundView = roundView;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Context context = roundView.getContext();
        Intent intent;
        if (action == 2) {
            intent = IntentFactory.createIntent("ACTION_CANCEL_PLAY_SHOOTOUT");
            intent.putExtra("round", roundView.roundNumber);
        } else {
            intent = IntentFactory.createIntent("ACTION_PLAY_SHOOTOUT");
            intent.putExtra("round", action == 1 ? roundView.roundNumber + 1 : roundView.roundNumber);
        }
        context.sendBroadcast(intent);
    }
}
