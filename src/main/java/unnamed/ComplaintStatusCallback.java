/*
 * Handles the reply to a complaint-status query about another user. It either opens the complaint
 * screen for that user or shows a long toast explaining why a complaint cannot be made. The reply
 * is cast to IComplaintStatusInfoResponse and its message to ComplaintStatusResponse. The token is
 * checked with UserProfileServiceImpl.isSuccess, and the code then branches on the blocked flag
 * and the complaints-left count. The host of activityRef must be a BaseAppServiceActivity, because
 * every branch casts it to one.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IComplaintStatusInfoResponse;

public final class ComplaintStatusCallback implements OperationCallback
{
    public final String userNick;
    public final CallbackOwner activityRef;
    public final long userId;
    
    public ComplaintStatusCallback(final CallbackOwner activityRef, final long userId, final String userNick) {
        this.activityRef = activityRef;
        this.userId = userId;
        this.userNick = userNick;
    }
    
    @Override
    public final boolean isSilent() {
        return false;
    }
    
    @Override
    public final void onResult(final Object o) {
        String s = null;
        final IComplaintStatusInfoResponse complaintStatusInfoResponse = (IComplaintStatusInfoResponse)o;
        ComplaintStatusResponse complaintStatusResponse2;
        if (complaintStatusInfoResponse != null) {
            complaintStatusResponse2 = (ComplaintStatusResponse)complaintStatusInfoResponse.message;
        }
        else {
            complaintStatusResponse2 = null;
        }
        final CallbackOwner activityRef = this.activityRef;
        // The short-circuit matters here: a null reply leaves complaintStatusResponse2 null, and
        // the first test being true keeps its token from being read.
        if (complaintStatusInfoResponse == null || !UserProfileServiceImpl.isSuccess(complaintStatusResponse2.token)) {
            s = ((BaseAppServiceActivity)activityRef.host).getString(R.string.complaint_status_err);
        }
        else {
            // Blocked takes precedence over any remaining allowance: blocked=1 with
            // complaintsLeft=3 still shows the blocked message.
            if (complaintStatusResponse2.blocked != 0) {
                s = ((BaseAppServiceActivity)activityRef.host).getString(R.string.complaint_status_blocked);
            }
            else if (complaintStatusResponse2.complaintsLeft > 0) {
                // In this branch s stays null, so no toast follows; the count is passed on so the
                // complaint screen can use it.
                final Intent q = IntentFactory.createIntent("ACTION_COMPLAINT_TO_USER");
                q.putExtra("userId", this.userId);
                q.putExtra("userNick", this.userNick);
                q.putExtra("complaintsLeft", complaintStatusResponse2.complaintsLeft);
                ((BaseAppServiceActivity)activityRef.host).startActivity(q);
            }
            else {
                s = ((BaseAppServiceActivity)activityRef.host).getString(R.string.complaint_status_no_complaints_left);
            }
        }
        // s is null only after the intent branch; every other branch sets a message.
        if (s != null) {
            AppUtils.makeStyledToast((BaseAppServiceActivity)activityRef.host, s, Toast.LENGTH_LONG).show();
        }
    }
}
