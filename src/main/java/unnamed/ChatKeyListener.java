package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * The centre or enter key on the chat list opens the full-screen chat.
 */
public final class ChatKeyListener implements View.OnKeyListener {
    public final ChatMessageListener listener;

    public ChatKeyListener(ChatMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP
                && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
            listener.onChatTapped();
            return true;
        }
        return false;
    }
}
