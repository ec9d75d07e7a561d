// Stand-in for the sqlite framework library's database wrapper: only the members the app's
// kind-switch classes call.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class SqliteWrapper {
    /** The wrapped SQLiteDatabase. */
    public final SQLiteDatabase database;

    public SqliteWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
