// Stand-in for the ads SDK's offline ping store: only the members the app's kind-switch classes call.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PingStore {
    private PingStore() {
    }

    /** Sends the buffered pings that are marked to go. */
    public static void flush(SQLiteDatabase db, PingCallback callback) {
    }
}
