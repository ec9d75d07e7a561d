// Stand-in for the data-transport library's event store (SchemaManager): only what the app's code names.
package unnamed;

import android.content.Context;

public class EventDatabaseHelper {
    public static int SCHEMA_VERSION = 5;

    public EventDatabaseHelper(Context context, String name, Integer schemaVersion) {
    }
}
