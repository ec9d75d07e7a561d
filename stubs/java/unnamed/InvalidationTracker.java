// Stand-in for Room's InvalidationTracker: only the members the app's kind-switch classes call.
package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    public TrackedDatabase database;
    public SQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /** The observers, each an ObserverWrapper. */
    public final ArrayList observerMap = new ArrayList();

    /** True once the tracker's statements exist. */
    public boolean ensureInitialized() {
        return database != null && cleanupStatement != null;
    }
}
