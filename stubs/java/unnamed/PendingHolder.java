// Stand-in for the ads SDK's pending adapter request: only the members the app's kind-switch classes call.
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbwa;

public class PendingHolder {
    public final Object lock = new Object();
    /** 1 idle, 2 started; any other state refuses requests. */
    public int state = 1;
    public boolean started;
    public zzbwa request;
    public final Timer timer = new Timer();
    public final AbstractModel future = new EmptyModel();

    public static class Timer {
        public long startedAt;

        public void start() {
            startedAt = SystemClock.elapsedRealtime();
        }
    }
}
