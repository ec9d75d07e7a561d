package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 4: a click on a chat message opens the full-screen chat.
 */
public final class ChatItemClickListener implements AdapterView.OnItemClickListener {
    public final ChatMessageListener listener;
    public final int kind;

    public ChatItemClickListener(ChatMessageListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onChatTapped();
    }
}
