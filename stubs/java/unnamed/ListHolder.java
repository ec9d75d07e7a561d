// Stand-in for a library's list wrapper (protobuf-lite's list / WorkManager's listener list): only the members the app's code names.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListHolder {
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }

    public ListHolder(int capacity) {
        this(new ArrayList(capacity));
    }
}
