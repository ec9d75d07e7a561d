// Stand-in for AndroidX media's MediaBrowserServiceCompat (not served in the versions the build
// uses): only the members the app's kind-switch classes call.
package androidx.media;

import android.os.Handler;
import android.os.IBinder;

import java.util.HashMap;

public class MediaBrowserServiceCompat {
    public final Handler mHandler = new Handler();
    /** Connected browsers by their callbacks' binder. */
    public final HashMap<IBinder, Object> connections = new HashMap<>();
}
