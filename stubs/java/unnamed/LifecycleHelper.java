// Stand-in for Google Play services' lifecycle helper that resolves connection failures: only the
// members the app's kind-switch classes call.
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

public class LifecycleHelper {
    /** The host, a {@link ResultHost}. */
    public final Object a;
    public final Activity activity;
    public final ApiAvailability availability = new ApiAvailability();
    public final AtomicReference pendingError = new AtomicReference();
    public boolean resolving;

    public LifecycleHelper(Object host, Activity activity) {
        this.a = host;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Gives up resolving. */
    public void fail(ConnectionResult result, int clientId) {
        resolving = false;
    }
}
