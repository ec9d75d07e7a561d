/*
 * Reacts to one footer button of the club news screen, picked by the action number fixed at
 * construction. Action 0 calls straight into the activity, and action 1 only opens a confirm
 * dialog. Any other action opens a text dialog and starts PostTask for non-empty text. PostTask
 * reads the service, club id, nick and text on the main thread, calls updateClubInfo on a
 * background thread, and back on the main thread shows a failure toast unless the status is
 * confirmed, then reloads the news.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.renlano.client.android.app.activities.ClubNewsActivity;
import com.renlano.client.android.app.activities.ClubNewsDialogClickListener;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clubs.IOperationResult;

/**
 * The three footer buttons of the club news screen. Action 0 enters edit mode, 1 asks before the
 * checked posts are deleted (ClubNewsDialogClickListener runs the deletion), and any other value
 * lets a manager write a new post (ClubService.updateClubInfo posts it under the user's nick).
 */
public final class ClubNewsDialogOwner implements View.OnClickListener {

    public final ClubNewsActivity activity;
    /**
     * Checked on every click; only 0 and 1 are special, so 2 or -1 both lead to the post dialog.
     */
    public final int action;

    public ClubNewsDialogOwner(ClubNewsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.setHolderEnabled(true);
                return;
            case 1:
                // The listener is given this owner; nothing is deleted unless the dialog's confirm
                // button is pressed.
                AppUtils.showConfirmDialog(v.getContext(), R.string.club_news_delete_selected_title,
                        activity.getString(R.string.club_news_delete_selected_message),
                        new ClubNewsDialogClickListener(this));
                return;
            default:
                showPostDialog();
        }
    }

    private void showPostDialog() {
        final EditText input = new EditText(activity);
        input.setMinLines(3);
        input.setHint(R.string.club_news_post_hint);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.club_news_post)
                .setView(input)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> {
                    // Trimming makes whitespace-only input count as empty: "   " becomes "" and no
                    // task is started.
                    String text = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        new PostTask(activity, text).execute();
                    }
                })
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    /** Sends the post off the main thread, then loads the news again. */
    static final class PostTask extends AsyncTask<Void, Void, IOperationResult> {
        final ClubNewsActivity activity;
        final ClubService service;
        final long clubId;
        final String author;
        final String text;

        PostTask(ClubNewsActivity activity, String text) {
            this.activity = activity;
            // Read once, on the main thread, when the task is built, so the background call uses
            // these values even if the fragment changes later.
            this.service = activity.newsFragment.clubService;
            this.clubId = activity.newsFragment.clubId;
            this.author = activity.getRequestState().nick;
            this.text = text;
        }

        @Override
        protected IOperationResult doInBackground(Void... params) {
            // With no service the task returns null, which onPostExecute reports as a failure.
            if (service == null) {
                return null;
            }
            try {
                return service.updateClubInfo(clubId, author, text);
            } catch (RemoteException e) {
                // A dead service connection also yields null, which is handled the same way as no
                // service.
                return null;
            }
        }

        @Override
        protected void onPostExecute(IOperationResult result) {
            // Once the activity is finishing, neither the toast nor the reload is attempted.
            if (activity.isFinishing()) {
                return;
            }
            // No answer (null) or a refusal (value not 1): the post was not stored.
            ByteArrayValue status = result != null ? (ByteArrayValue) result.message : null;
            if (!UserClubsEventHandler.isConfirmed(status)) {
                // With no status at all, the message is formatted with an empty error text.
                AppUtils.makeStyledToast(activity, activity.getString(R.string.operation_failed_format,
                        status != null ? status.errorText : ""), Toast.LENGTH_LONG).show();
            }
            // Reloads only while the fragment is attached, so a detached fragment is not
            // refreshed.
            if (activity.newsFragment.isAdded()) {
                activity.newsFragment.onRefresh(null);
            }
        }
    }
}
