package com.renlano.client.android.utils.taskloader;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.ViewMessageHandler;

/**
 * A dialog with a spinner and a message that stays up while a task runs. The task reports its
 * progress text through {@link #progressHandler} (what 2 with a "message" string); it is
 * dismissed with a RunnableTask of type 2.
 */
public abstract class AbstractTaskProgressDialogFragment extends DialogFragment {

    /** The key of the progress text in a progress message. */
    public static final String KEY_MESSAGE = "message";

    public TextView messageView;
    /** The text shown first. */
    public CharSequence initialMessage;
    /** Hands progress messages to the dialog on the main thread. */
    public final ViewMessageHandler progressHandler = new ViewMessageHandler(this, 0);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(getActivity()));
        messageView = new TextView(getActivity());
        messageView.setPadding(padding, 0, 0, 0);
        messageView.setText(initialMessage);
        content.addView(messageView);
        return new AlertDialog.Builder(getActivity()).setView(content).create();
    }

    /** Shows the text as the task's progress; may be called from any thread. */
    public void postProgress(String text) {
        Message message = progressHandler.obtainMessage(2);
        message.getData().putString(KEY_MESSAGE, text);
        progressHandler.sendMessage(message);
    }
}
