/*
 * Hosts TournamentResultDialog. It copies tournamentId and memberInfo from its intent into the
 * dialog's arguments, finishes when the dialog is dismissed, and releases the service when
 * destroyed.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;

public class TournamentResultDialogActivity
        extends BaseAppServiceActivity
        implements DialogInterface.OnDismissListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        // A missing id becomes -1 in the dialog's arguments.
        long tournamentId = i.getLongExtra("tournamentId", -1);
        IMemberInfo memberInfo = i.getParcelableExtra("memberInfo");

        TournamentResultDialog dialog = new TournamentResultDialog();

        Bundle args = new Bundle();
        args.putLong("tournamentId", tournamentId);
        args.putParcelable("memberInfo", memberInfo);
        dialog.setArguments(args);
        dialog.show(getFragmentManager(), "tournament_result_dialog");
    }

    /** The screen only hosts the dialog: it closes with it. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public final void onDestroy() {
        // Release runs only if a service was bound; a RemoteException from it is ignored.
        if (service != null) {
            try {
                service.release();
            } catch (RemoteException e) {
            }
        }

        super.onDestroy();
    }
}
