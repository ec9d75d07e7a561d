package com.renlano.client.android.utils.taskloader;

import android.content.DialogInterface;

/**
 * The progress dialog of one cancellable task: cancelling the dialog cancels the task, and the
 * task's result is handed to {@link #loader}.
 */
public class TaskProgressDialogFragment extends AbstractTaskProgressDialogFragment {

    /** A task that can be stopped. */
    public interface Task {
        void cancelTask();
    }

    /** Receives the task's result. */
    public interface ResultReceiver {
        void deliver(Object result);
    }

    public Task task;
    public ResultReceiver loader;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (task != null) {
            task.cancelTask();
        }
    }
}
