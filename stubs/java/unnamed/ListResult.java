// Stand-in for a library's list result: only the members the app's kind-switch classes call.
package unnamed;

import java.util.ArrayList;

public class ListResult {
    public final ArrayList items;
    public final int kind;

    public ListResult(ArrayList items, int kind) {
        this.items = items;
        this.kind = kind;
    }
}
