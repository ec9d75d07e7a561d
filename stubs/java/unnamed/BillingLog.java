// Stand-in for the Play billing library's logging helper: only the members the app's payment
// system calls.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {

    private BillingLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The RESPONSE_CODE of the bundle; 6 (error) when there is no bundle or no int code. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : 6;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
