/*
 * Cursor factory that reports each query to an observer, wrapped with the code 2, before returning
 * an ordinary SQLiteCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class LoggingCursorFactory implements SQLiteDatabase.CursorFactory {

  public final QueryObserver listener;

  public LoggingCursorFactory(QueryObserver listener) {
    this.listener = listener;
  }

  @Override
  public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver cursorDriver, String editTable, SQLiteQuery query) {
    SqliteWrapper wrapper = new SqliteWrapper(query, 2);
    // Called synchronously before the cursor exists; if the observer throws, no cursor is created.
    this.listener.onQuery(wrapper);
    return new SQLiteCursor(cursorDriver, editTable, query);
  }
}
