package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 2: a tap on a table's chat list opens the full-screen chat (inflated on first use), where
 * the player reads all messages and writes; the messages move to its list.
 */
public final class ChatMessageListener {
    public final GameFragment fragment;
    public final int kind;
    public View fullScreenChat;

    public ChatMessageListener(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void onChatTapped() {
        if (fragment.getActivity() == null || !fragment.isChatAvailable()) {
            return;
        }
        if (fullScreenChat == null) {
            ViewStub stub = fragment.fullScreenChatStub;
            if (stub == null) {
                return;
            }
            fullScreenChat = stub.inflate();
        }
        fullScreenChat.setVisibility(View.VISIBLE);
        fragment.chatController.attachList((ListView) fullScreenChat.findViewById(R.id.chat));
    }
}
