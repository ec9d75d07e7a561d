// Stand-in for AndroidX core's ViewCompat internals: only the members the app's kind-switch
// classes call.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    /** View property animators by view. */
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
