/*
 * On confirmation, collects the ids of the selected news items and starts a batch task over them
 * for the fragment's club, shown behind a dialog with the deleting message. The attached
 * ClubNewsOperationCallback disables the activity's holder when the task reports back.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.ClubNewsActivity.ClubNewsFragment;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.BatchOperationTask;
import unnamed.AlertDialogFragment;
import unnamed.ClubNewsDialogOwner;
import unnamed.ClubNewsItem;

public final class ClubNewsDialogClickListener implements DialogInterface.OnClickListener {

    public final ClubNewsDialogOwner owner;

    public ClubNewsDialogClickListener(ClubNewsDialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClubNewsActivity a = owner.activity;
        ArrayList<ClubNewsItem> selectedItems = a.newsFragment.section.getSelectedItems();
        int size = selectedItems.size();
        // The ids are copied into a primitive array in selection order; with nothing selected, the
        // task receives an empty array.
        long[] idArray = new long[size];
        for (int i = 0; i < size; i++) {
            idArray[i] = selectedItems.get(i).id;
        }
        ClubNewsFragment fr = a.newsFragment;
        BatchOperationTask task = new BatchOperationTask(fr.getActivity(), fr.appService,
                fr.clubId, 2);
        task.ids = idArray;
        AlertDialogFragment managedDialog = new AlertDialogFragment(
                fr.getFragmentManager(), task, fr.getString(R.string.club_news_deleting));
        // The user may cancel the dialog while the task runs.
        managedDialog.cancelable = true;
        ClubNewsOperationCallback callback = new ClubNewsOperationCallback(a);
        managedDialog.listener = callback;
        managedDialog.show();
    }
}
