package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * What a list of remote sessions (club members and other contacts with a live state) shares: the
 * service that reports each user's session state, the storage service, and the main thread the
 * state changes are applied on. It is the list adapter that shows the sessions (club member
 * rows, nearby players).
 */
public abstract class SessionService extends EditableAdapter {
    /** Reports session state changes per user; null while the service is not bound. */
    public SessionApi sessionApi;
    /** The contact storage; null while the service is not bound. */
    public IStorageService storageService;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SessionService(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    /** Runs the task on the main thread, after the tasks already queued there. */
    public void post(Runnable task) {
        handler.post(task);
    }

    /**
     * Called on the main thread after a session's state changed; lists override this to redraw
     * the session's row.
     */
    public void onSessionStateChanged(BaseRemoteSession session) {
    }
}
