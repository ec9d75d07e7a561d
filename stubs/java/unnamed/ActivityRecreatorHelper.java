// Stand-in for AppCompat's ActivityRecreator reflection holders: only the members the app's kind-switch classes call.
package unnamed;

import java.lang.reflect.Method;

public final class ActivityRecreatorHelper {
    /** ActivityThread.performStopActivity with three parameters; null when absent. */
    public static Method performStop3Params;
    /** ActivityThread.performStopActivity with two parameters; null when absent. */
    public static Method performStop2Params;

    private ActivityRecreatorHelper() {
    }
}
