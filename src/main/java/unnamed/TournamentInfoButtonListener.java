/*
 * When the user presses this dialog button, it starts the screen for the tournament-info action
 * and passes the dialog's tournament id as the "tournamentId" extra.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.TournamentResultDialog;

/**
 * The "Tournament info" button of the tournament result dialog: opens the tournament's screen.
 */
public final class TournamentInfoButtonListener implements DialogInterface.OnClickListener {
    public final TournamentResultDialog dialog;
    public final int kind;

    public TournamentInfoButtonListener(TournamentResultDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A dialog that is no longer attached has no activity to launch from, so the click is
        // ignored.
        if (dialog.getActivity() == null) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
        intent.putExtra("tournamentId", dialog.tournamentId);
        dialog.startActivity(intent);
    }
}
