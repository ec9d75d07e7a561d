/*
 * Sends the open chat's message when the editor reports a send or done action, or an Enter key
 * press.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;

/**
 * The message editor's send action (kind 0): the keyboard's send or done key, or Enter, sends
 * the message.
 */
public final class MessageSendListener implements TextView.OnEditorActionListener {

    public final ChatsActivity activity;
    public final int kind;

    public MessageSendListener(ChatsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event is null for plain editor actions; only the key-down of Enter counts, so the
        // matching key-up does not send a second time.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || enter) {
            activity.sendChatMessage();
            // Returning true consumes the action.
            return true;
        }
        return false;
    }
}
