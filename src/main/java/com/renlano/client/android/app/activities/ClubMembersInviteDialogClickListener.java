/*
 * Dialog button handler that turns the members list's current selection into a batch operation. It
 * collects the selected members' user ids, picks the confirmation text from the list type and
 * shows an AlertDialogFragment that runs a BatchOperationTask for the club. When the operation
 * reports back, ClubMembersOperationCallback switches the activity out of rating mode.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.ClickListener;
import unnamed.BatchOperationTask;
import unnamed.ClubMemberEntry;
import unnamed.AlertDialogFragment;
import unnamed.ClubMembersListType;

public final class ClubMembersInviteDialogClickListener implements DialogInterface.OnClickListener {

    public final ClickListener dialog;

    public ClubMembersInviteDialogClickListener(final ClickListener dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog's host must be a ClubMembersListActivity, or this cast throws
        // ClassCastException.
        final ClubMembersListActivity activity = ((ClubMembersListActivity)this.dialog.host);
        final ClubMembersListActivity.ClubMembersListFragment fragment = activity.membersFragment;
        final ArrayList<ClubMemberEntry> selection = fragment.memberAdapter.getSelectedItems();
        final int count = selection.size();
        // Ids are copied in selection order; with nothing selected the array is empty and the
        // dialog is still shown.
        final long[] ids = new long[count];
        int i = 0;
        while (i < count) {
            ids[i] = selection.get(i).userId;
            i++;
        }
        // INVITED lists get the accept wording and every other list type gets the exclude wording.
        final int titleId = fragment.listType == ClubMembersListType.INVITED
                ? R.string.club_member_operation_dialog_commit_accept
                : R.string.club_member_operation_dialog_commit_exclude;
        final BatchOperationTask task = new BatchOperationTask(fragment.getActivity(),
                fragment.appService, fragment.clubId, 1);
        task.ids = ids;
        final AlertDialogFragment batchFragment = new AlertDialogFragment(
                fragment.getFragmentManager(), task, fragment.getString(titleId));
        // The batch dialog can be cancelled, and its result goes to a callback bound to this same
        // activity.
        batchFragment.cancelable = Boolean.TRUE;
        batchFragment.listener = new ClubMembersOperationCallback(activity);
        batchFragment.show();
    }
}
