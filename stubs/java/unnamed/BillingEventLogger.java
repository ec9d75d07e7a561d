// Stand-in for the Play billing library's diagnostics logger: writes the event to the log.
package unnamed;

import android.util.Log;

public final class BillingEventLogger {

    public void log(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }
}
