package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.views.TournamentInfoView;

/**
 * Buttons of the tournament info view: kind 0 and 3 invite players to the tournament (opens the
 * contact picker of ACTION_INVITE_TO_TOURNAMENT), 1 asks for a rebuy, 2 for an add-on.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final TournamentInfoView view;
    public final int kind;

    public ClickListener2(TournamentInfoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 1:
                view.onTournamentEvent(PlayerActionType.REBUY);
                return;
            case 2:
                view.onTournamentEvent(PlayerActionType.ADDON);
                return;
            default:
                if (view.tournamentInfo == null) {
                    return;
                }
                Intent intent = IntentFactory.createIntent("ACTION_INVITE_TO_TOURNAMENT");
                intent.putExtra("tournamentId", view.tournamentInfo.getTournamentId());
                view.getContext().startActivity(intent);
        }
    }
}
