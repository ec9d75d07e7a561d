// Stand-in for the Firebase executors' thread settings (priority and strict mode policy of the
// threads they make): only the members the app's kind-switch classes use.
package unnamed;

import android.os.StrictMode;

public final class ThreadConfig {

    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
