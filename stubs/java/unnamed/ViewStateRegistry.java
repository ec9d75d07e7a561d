// Stand-in for AndroidX ViewCompat's internal map of views to their property animators: only the
// member the app's code names.
package unnamed;

import java.util.WeakHashMap;

public final class ViewStateRegistry {
    public static WeakHashMap views;

    private ViewStateRegistry() {
    }
}
