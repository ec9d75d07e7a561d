package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

/**
 * When the full-screen chat is inflated, the table's chat messages move to its list.
 */
public final class FullScreenStubListener implements ViewStub.OnInflateListener {
    public final GameFragment fragment;

    public FullScreenStubListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        View list = inflated.findViewById(R.id.chat);
        if (list instanceof ListView && fragment.chatController != null) {
            fragment.chatController.attachList((ListView) list);
        }
    }
}
