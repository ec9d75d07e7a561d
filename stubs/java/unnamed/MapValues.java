// Stand-in for AndroidX ArrayMap's value collection: only the members the app's kind-switch classes call.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class MapValues extends AbstractCollection {
    private final Collection values;

    public MapValues(Collection values) {
        this.values = values;
    }

    @Override
    public Iterator iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
