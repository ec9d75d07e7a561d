// Stand-in for a library's list wrapper (protobuf-lite's list / WorkManager's listener list): only the members the app's code names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListHolder {
    public final List items;
    /** The app's use (DispatchRunnable kind 5): a row probe and the adapter it is removed from. */
    public ListItem item;
    public BaseListAdapter adapter;

    public ListHolder(List items) {
        this.items = items;
    }

    public ListHolder(int capacity) {
        this(new ArrayList(capacity));
    }
}
