package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

/**
 * When the full-screen chat is inflated it becomes the table's players panel: its editor is the
 * fragment's message input (with the smile picker of the options menu), and its send button
 * sends the message.
 */
public final class FullScreenStubListener implements ViewStub.OnInflateListener, View.OnClickListener {
    public final GameFragment fragment;

    public FullScreenStubListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        fragment.playersPanel = inflated;
        fragment.messageInput = (EditText) inflated.findViewById(R.id.messageEditor);
        fragment.smileSet = new MultiRoleHolder(3, fragment.messageInput, new SpanResources(fragment.getActivity()));
        inflated.findViewById(R.id.sendMessage).setOnClickListener(this);
        fragment.setHasOptionsMenu(true);
        fragment.setPlayersEnabled(fragment.chatController.enabled);
    }

    @Override
    public final void onClick(View view) {
        fragment.sendChatMessage();
    }
}
