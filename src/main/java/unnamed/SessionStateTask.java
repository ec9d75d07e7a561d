package unnamed;

/**
 * Applies a session state change on the service's thread. Kind 0 stores the new state, clears
 * the pending mark, brings the subscription in step and lets the service redraw the session.
 */
public final class SessionStateTask implements Runnable {
    public final BaseRemoteSession session;
    public final boolean state;
    public final int kind;

    public SessionStateTask(BaseRemoteSession session, boolean state, int kind) {
        this.session = session;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            session.enabled = state;
            session.pending = false;
            session.refreshSubscription();
            session.service.onSessionStateChanged(session);
        }
    }
}
