/*
 * Starts a club deletion from a dialog button and reports how it ended. onClick wraps a
 * LeaveClubTask flagged to destroy the club in an AlertDialogFragment whose listener is this
 * object, so the task's result arrives in onResult. onResult shows a toast and, on a confirmed
 * result, finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.renlano.client.android.app.activities.ClubProfileEditActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clubs.IOperationResult;

/**
 * The delete button of the club edit screen (kind 0): once confirmed the club is deleted; on
 * success the screen closes, else the error is shown. The deletion's result comes back here as
 * the dialog's OperationCallback.
 */
public final class ClubDialogClickListener implements DialogInterface.OnClickListener, OperationCallback {

    public final ClubProfileEditActivity activity;
    public final int kind;

    public ClubDialogClickListener(ClubProfileEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LeaveClubTask task = new LeaveClubTask(activity, activity.service, activity.clubId);
        task.destroy = true;
        AlertDialogFragment fragment = new AlertDialogFragment(activity.getFragmentManager(), task,
                activity.getString(R.string.club_delete_confirm_title));
        // The dialog can be cancelled; registering this object as the listener is what routes the
        // result back to onResult.
        fragment.cancelable = Boolean.TRUE;
        fragment.listener = this;
        fragment.show();
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public void onResult(Object result) {
        IOperationResult opResult = (IOperationResult) result;
        // A null result, a null message and an unconfirmed value all lead to the failure toast.
        ByteArrayValue value = opResult == null ? null : (ByteArrayValue) opResult.message;
        if (value != null && UserClubsEventHandler.isConfirmed(value)) {
            AppUtils.makeStyledToast(activity, activity.getString(R.string.club_deleted), Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            // The server's error text is used when it is non-empty; otherwise the failure string
            // is formatted with the club_delete_title text.
            String name = activity.getString(R.string.club_delete_title);
            AppUtils.makeStyledToast(activity, value != null && !StringUtils.isEmpty(value.errorMessage)
                    ? value.errorMessage : activity.getString(R.string.club_delete_failed_format, name),
                    Toast.LENGTH_LONG).show();
        }
    }
}
