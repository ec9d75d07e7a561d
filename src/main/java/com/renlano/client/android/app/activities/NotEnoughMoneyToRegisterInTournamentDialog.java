package com.renlano.client.android.app.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.IntentFactory;
import unnamed.RequestState;
import unnamed.StringUtils;
import unnamed.TournamentUtils;

/**
 * Told when the server refused a tournament registration because the user cannot pay the fee
 * (result code 12). It names the balance of the fee's currency and offers the cashier of that
 * currency. Argument: "tournamentInfo" (may be null; chips are assumed then).
 */
public class NotEnoughMoneyToRegisterInTournamentDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        ITournamentInfo info = args != null ? (ITournamentInfo) args.getParcelable("tournamentInfo") : null;
        final boolean jm = TournamentUtils.JM.equals(TournamentUtils.getFeeType(info));
        RequestState state = ((BaseApplication) getActivity().getApplication()).getRequestState();
        String cashName = getString(jm ? R.string.jm_cash_name : R.string.cash_name);
        String balance = StringUtils.numberFormat.format(jm ? state.jm : state.chips) + " " + cashName;
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.not_enough_money_tournament, cashName))
                .setMessage(getString(R.string.not_enough_money_tournament_msg, balance))
                .setPositiveButton(R.string.btn_cashier, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(IntentFactory.createIntent(jm ? "ACTION_SHOW_CASHIER_JM" : "ACTION_SHOW_CASHIER_CHIPS"));
                    }
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .create();
    }
}
