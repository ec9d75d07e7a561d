// Stand-in for Google Mobile Ads' system utilities: only the members the app's kind-switch classes call.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class SystemUtils {
    public static void launchActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            android.util.Log.w("Ads", "launchActivity", e);
        }
    }
}
