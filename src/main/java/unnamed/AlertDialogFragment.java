package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.app.base.R;

/**
 * A progress dialog that runs one task (a Loader) while it is shown. When the task ends the
 * dialog closes and the listener gets the result (null when the task failed); a null result is
 * also shown as an error unless the listener is silent. Cancelling the dialog, when allowed,
 * abandons the task and tells the cancel listener.
 */
public class AlertDialogFragment extends DialogFragment
        implements Loader.OnLoadCompleteListener<Object>, Loader.OnLoadCanceledListener<Object> {

    private static final String TAG = "AlertDialogFragment";
    private static final int LOADER_ID = 1;

    public FragmentManager fragmentManager;
    public Loader<Object> task;
    public CharSequence message;
    public Boolean cancelable = Boolean.FALSE;
    /** False runs the task without showing the progress dialog. */
    public boolean showProgress = true;
    public OperationCallback listener;
    public DialogInterface.OnCancelListener cancelListener;
    public boolean finished;

    /** For the framework; a re-created dialog has no task and closes at once. */
    public AlertDialogFragment() {
    }

    public AlertDialogFragment(FragmentManager fragmentManager, Loader task, CharSequence message) {
        this.fragmentManager = fragmentManager;
        this.task = task;
        this.message = message;
    }

    /** Shows the dialog and starts the task. */
    public void show() {
        setCancelable(Boolean.TRUE.equals(cancelable));
        if (showProgress) {
            show(fragmentManager, TAG);
        }
        if (task != null) {
            task.registerListener(LOADER_ID, this);
            task.registerOnLoadCanceledListener(this);
            task.startLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (task == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(message != null ? message : getActivity().getText(R.string.please_wait));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onLoadComplete(Loader<Object> loader, Object data) {
        if (finished) {
            return;
        }
        finish();
        if (listener != null) {
            listener.onResult(data);
        }
        if (data == null && (listener == null || !listener.isSilent()) && getActivity() != null) {
            AppUtils.makeToast(getActivity(), R.string.auth_manager_err_timeout).show();
        }
    }

    @Override
    public void onLoadCanceled(Loader<Object> loader) {
        if (!finished) {
            finish();
            if (listener != null) {
                listener.onResult(null);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (!finished) {
            finished = true;
            releaseTask();
            if (cancelListener != null) {
                cancelListener.onCancel(dialog);
            }
        }
    }

    private void finish() {
        finished = true;
        releaseTask();
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    private void releaseTask() {
        if (task == null) {
            return;
        }
        try {
            task.unregisterListener(this);
            task.unregisterOnLoadCanceledListener(this);
            task.abandon();
        } catch (IllegalStateException e) {
            Log.w(TAG, "task already released", e);
        }
    }
}
