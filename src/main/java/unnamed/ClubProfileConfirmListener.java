/*
 * Handles a confirm click on the club profile and, for a deletion, receives the deletion's
 * outcome. A click with kind 0 hands off to the activity's leave dialog; any other kind builds a
 * LeaveClubTask with destroy set and runs it under an AlertDialogFragment whose listener is this
 * object, so onResult later shows the deleted or the failed message.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.ClubProfileActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clubs.IOperationResult;

/**
 * The confirm buttons of the club profile: kind 0 leaves the club, kind 1 deletes it (the owner
 * only). The deletion's result comes back here as the dialog's OperationCallback.
 */
public final class ClubProfileConfirmListener implements DialogInterface.OnClickListener, OperationCallback {

    public final ClubProfileActivity activity;
    public final int kind;

    public ClubProfileConfirmListener(ClubProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.showLeaveDialog(0L);
            return;
        }
        LeaveClubTask task = new LeaveClubTask(activity, activity.service, activity.clubId);
        task.destroy = true;
        AlertDialogFragment fragment = new AlertDialogFragment(activity.getFragmentManager(), task,
                activity.getString(R.string.club_delete_title));
        fragment.cancelable = Boolean.TRUE;
        fragment.listener = this;
        fragment.show();
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    /**
     * The result is cast to IOperationResult without a check, so the task must deliver one.
     */
    @Override
    public void onResult(Object result) {
        activity.showOperationResult((IOperationResult) result, R.string.club_deleted_format,
                R.string.club_delete_failed_format);
    }
}
