package unnamed;

/**
 * Listens to one user's session: a state change reported for that user reaches the listener,
 * changes for other users are ignored.
 */
public final class RemoteSessionCallback {
    public final long userId;
    public final BooleanStateListener listener;

    public RemoteSessionCallback(long userId, BooleanStateListener listener) {
        this.userId = userId;
        this.listener = listener;
    }

    /** Called by the session service when the session of the given user became active or not. */
    public void onSessionStateChanged(long userId, boolean active) {
        if (userId == this.userId) {
            listener.onStateChanged(active);
        }
    }
}
