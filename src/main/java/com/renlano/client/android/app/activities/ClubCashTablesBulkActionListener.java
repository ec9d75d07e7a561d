/*
 * Dialog button handler that deletes the selected club cash tables. It gathers the table ids of
 * the adapter's selected rows, wraps them in a kind-0 BatchOperationTask for the club, and shows
 * the task through a cancelable AlertDialogFragment with the delete confirmation text. When the
 * operation reports back, ClubCashTablesOperationCallback takes the activity out of selection
 * mode.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AlertDialogFragment;
import unnamed.BatchOperationTask;
import unnamed.ClubCashTableItem;
import unnamed.ClubTablesClickListener;

public final class ClubCashTablesBulkActionListener implements DialogInterface.OnClickListener {
    public final ClubTablesClickListener holder;

    public ClubCashTablesBulkActionListener(ClubTablesClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClubCashTablesListActivity activity = holder.activity;
        ClubCashTablesListActivity.ClubCashTablesListFragment listFragment = activity.listFragment;

        ArrayList<ClubCashTableItem> items = listFragment.adapter.getSelectedItems();
        long[] tableIds = new long[items.size()];
        // The ids keep the adapter's selection order. An empty selection still builds a task, with
        // an empty array.
        for (int i = 0; i < tableIds.length; i++)
            tableIds[i] = items.get(i).tableId;

        BatchOperationTask task = new BatchOperationTask(listFragment.getActivity(),
                listFragment.appService, listFragment.clubId, 0);
        task.ids = tableIds;

        AlertDialogFragment dialogFragment = new AlertDialogFragment(
                listFragment.getFragmentManager(),
                task,
                listFragment.getString(R.string.club_cash_tables_bulk_edit_delete_confirm_message));

        dialogFragment.cancelable = true;
        dialogFragment.listener = new ClubCashTablesOperationCallback(activity);
        dialogFragment.show();
    }
}
