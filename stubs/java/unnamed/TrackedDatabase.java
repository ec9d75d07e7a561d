// Stand-in for Room's RoomDatabase: only the members the app's kind-switch classes call.
package unnamed;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TrackedDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public OpenHelper openHelper;
    public boolean writeAheadLogging;

    public Cursor query(SimpleSqlQuery query) {
        return openHelper.getWritableDatabase().database.rawQuery(query.sql, null);
    }

    /** The database's open helper. */
    public static class OpenHelper {
        public SqliteWrapper writable;

        public SqliteWrapper getWritableDatabase() {
            return writable;
        }
    }
}
