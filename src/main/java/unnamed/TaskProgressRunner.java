package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Runs a task on a worker thread while a progress dialog with a message is shown, then hides the
 * dialog and hands the task's result (null after a failure) to the listener on the main thread.
 */
public final class TaskProgressRunner {
    public final FragmentManager fragmentManager;
    public final Callable task;
    public final String message;
    /** Whether the user may close the progress dialog; null keeps the default (yes). */
    public Boolean cancelable;
    public TaskResultListener listener;

    public TaskProgressRunner(FragmentManager fragmentManager, Callable task, String message) {
        this.fragmentManager = fragmentManager;
        this.task = task;
        this.message = message;
    }

    public final void execute() {
        final ProgressFragment progress = new ProgressFragment();
        progress.message = message;
        progress.setCancelable(cancelable == null || cancelable.booleanValue());
        progress.show(fragmentManager, "task_progress");
        // added now, so that a quick result finds it to dismiss
        fragmentManager.executePendingTransactions();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                try {
                    result = task.call();
                } catch (Exception e) {
                    Log.w("TaskProgressRunner", "The task failed: " + message, e);
                }
                final Object taskResult = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // the screen may have gone meanwhile (a dialog's button closes its dialog)
                        if (progress.isAdded()) {
                            progress.dismissAllowingStateLoss();
                        }
                        if (listener != null) {
                            listener.onTaskResult(taskResult);
                        }
                    }
                });
            }
        }, "TaskProgressRunner").start();
    }

    /**
     * The progress dialog itself.
     */
    public static final class ProgressFragment extends DialogFragment {
        public String message;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setIndeterminate(true);
            dialog.setMessage(message);
            return dialog;
        }
    }
}
