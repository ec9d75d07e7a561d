/*
 * Dialog button handler that deletes the selected club tournaments. It collects tournament ids
 * from the adapter's selected rows, builds a kind-3 BatchOperationTask for the club, and shows it
 * in a cancelable AlertDialogFragment. ClubTournamentsOperationCallback then leaves selection mode
 * once the operation reports back.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AlertDialogFragment;
import unnamed.BatchOperationTask;
import unnamed.ClubTournamentItem;
import unnamed.ClubTournamentsActionClickListener;
import unnamed.ClubTournamentType;

public final class ClubTournamentsBulkActionListener implements DialogInterface.OnClickListener {
    public final ClubTournamentsActionClickListener holder;

    public ClubTournamentsBulkActionListener(ClubTournamentsActionClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClubTournamentsListActivity activity = holder.activity;
        ClubTournamentsListActivity.ClubTournamentsListFragment listFragment = activity.listFragment;

        ArrayList<ClubTournamentItem> items = listFragment.adapter.getSelectedItems();
        long[] ids = new long[items.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = items.get(i).tournamentId;

        // POKER_MTT lists get the tournament confirmation text, and every other tournament type
        // gets the sng variant of the message.
        int resId = (listFragment.tournamentType == ClubTournamentType.POKER_MTT) ?
                R.string.club_tournaments_bulk_edit_delete_confirm_message :
                R.string.club_tournaments_sng_bulk_edit_delete_confirm_message;

        BatchOperationTask task = new BatchOperationTask(listFragment.getActivity(),
                listFragment.appService, listFragment.clubId, 3);
        task.ids = ids;

        AlertDialogFragment dialogFragment = new AlertDialogFragment(
                listFragment.getFragmentManager(),
                task,
                listFragment.getString(resId));

        dialogFragment.cancelable = true;
        dialogFragment.listener = new ClubTournamentsOperationCallback(activity);
        dialogFragment.show();
    }
}
