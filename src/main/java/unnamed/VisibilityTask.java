package unnamed;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Applies a change of the table chat's state on the main thread: the players' chat controls
 * follow whether the chat is enabled.
 */
public final class VisibilityTask implements Runnable {
    public final TypedDelegate delegate;
    public final boolean visible;

    public VisibilityTask(TypedDelegate delegate, boolean visible) {
        this.delegate = delegate;
        this.visible = visible;
    }

    @Override
    public void run() {
        ((GameFragment) delegate.target).setPlayersEnabled(visible);
    }
}
