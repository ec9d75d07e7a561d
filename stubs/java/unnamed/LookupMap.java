// Stand-in for AndroidX ArrayMap: only the members the app's kind-switch classes call.
package unnamed;

import java.util.HashMap;

public class LookupMap extends HashMap {
    public LookupMap() {
    }

    public LookupMap(int capacity, int unused) {
        super(Math.max(capacity, 1));
    }

    @Override
    public KeySetView keySet() {
        return new KeySetView(super.keySet());
    }

    @Override
    public MapValues values() {
        return new MapValues(super.values());
    }
}
