// Stand-in for AndroidX core's ViewCompat view registry: only the members the app's kind-switch classes call.
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap VIEWS = new WeakHashMap();

    private ViewRegistry() {
    }
}
