/*
 * An AsyncTask that seats the user at a game table through GameService.sitDown. The static execute
 * starts a task or returns the one already running. onPreExecute shows a progress dialog,
 * doInBackground makes the remote call with its password fallback, and onPostExecute dismisses the
 * dialog, shows an error toast on failure and notifies the listener. errorMessage and
 * shouldShowError are written on the worker thread and read afterwards on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

public final class JoinTableTask extends AsyncTask<Object, Void, Boolean> {
    public long                     tableId;
    public CustomProgressDialog     progressDialog;
    public GameService              service;
    public JoinListener             listener;
    public Activity                 activity;
    public boolean                  shouldShowError;
    public String                   errorMessage;

    /**
     * Starts process of gaming table joining.
     * @param task previous task, returned unchanged while it is running
     * @param tableId id of the table to join
     * @return the started task, or the passed one if it is running now
     */
    public static JoinTableTask execute(
            JoinTableTask task, long tableId, Activity activity, GameService service,
            JoinListener listener, boolean shouldJoinChips) {
        // A running task is returned untouched; a null or finished one is replaced by a new task;
        // a task not yet started keeps its activity and service and only gets the new listener.
        if ((task == null) || (task.getStatus() != Status.RUNNING)) {
            if ((task == null) || (task.getStatus() == Status.FINISHED)) {
                task = new JoinTableTask();
                task.shouldShowError = true;
                task.activity = activity;
                task.service = service;
            }

            task.listener = listener;
            // The three params must match the casts in doInBackground: a boxed Long id, the
            // Integer -1 and a Boolean; the thread pool lets this run alongside other AsyncTasks
            // instead of queuing serially.
            task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, tableId, -1, shouldJoinChips);
        }

        return task;
    }

    @Override
    public final Boolean doInBackground(Object... params) {
        boolean result = false;
        tableId = (Long) params[0];
        // Always -1 when started through execute.
        int variant = (Integer) params[1];
        boolean shouldJoinChips = (Boolean) params[2];

        GameService localService = service;
        try {
            IOperationResult operationResult =
                (localService != null) ? localService.sitDown(variant, tableId, shouldJoinChips) : null;
            if (!GameTableManager.isResultSuccess(operationResult)) {
                // A failed result with flag set is retried through
                // GameTableManager.promptTablePassword; a null return from it suppresses the error
                // toast.
                if ((operationResult != null) && operationResult.flag) {
                    operationResult = GameTableManager.promptTablePassword(tableId, activity, localService);
                    if (operationResult == null) {
                        shouldShowError = false;
                    } else if (!GameTableManager.isResultSuccess(operationResult)) {
                        // The message object is cast to OperationData to take the text shown later
                        // in the toast.
                        errorMessage = ((OperationData) operationResult.message).errorMessage;
                    } else {
                        result = true;
                    }
                } else {
                    if (operationResult != null) {
                        errorMessage = ((OperationData) operationResult.message).errorMessage;
                    }
                }
            } else {
                result = true;
            }
        } catch (RemoteException e) {
            Log.e("w41", "Can't join table with id " + tableId,  e);
        }

        return result;
    }

    @Override
    public final void onPostExecute(Boolean result) {
        // When the activity is finishing, the dialog, toast and listener are all skipped.
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Shown only for a failed join whose error was not suppressed; a null or empty message
            // is replaced by R.string.table_join_failed.
            if (!Boolean.TRUE.equals(result) && shouldShowError) {
                String message = errorMessage;
                message = StringUtils.isEmpty(message) ? activity.getString(R.string.table_join_failed) : message;
                AppUtils.makeStyledToast(activity, message, Toast.LENGTH_LONG).show();
            }

            if (listener != null) {
                listener.onJoinFinished();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before the background call; no dialog is created for a finishing
        // activity, which is why onPostExecute checks for null.
        if (!activity.isFinishing()) {
            progressDialog = new CustomProgressDialog(activity);
            CharSequence message = progressDialog.message = activity.getResources().getText(R.string.progress_join_table);
            TextView messageView = progressDialog.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
            progressDialog.show();
        }
    }
}
