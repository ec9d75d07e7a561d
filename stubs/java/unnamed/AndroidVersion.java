// Stand-in for the media player library's utility class: only the members the app's kind-switch
// classes call.
package unnamed;

import android.os.Build;

public final class AndroidVersion {
    /** The platform's API level. */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }
}
