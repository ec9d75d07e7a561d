// Stand-in for AndroidX ArrayMap's key set: only the members the app's kind-switch classes call.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class KeySetView extends AbstractSet {
    private final Set keys;

    public KeySetView(Set keys) {
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }
}
