// Stand-in for Google Play services' availability helper: only the members the app's kind-switch
// classes call. Play services are not present, so no error has a resolution and no dialog is shown.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public final class ApiAvailability {
    public Intent getErrorResolution(Context context, String trackingSource, int errorCode) {
        return null;
    }

    public void showErrorDialog(Activity activity, ResultHost host, int errorCode, LifecycleHelper cancelListener) {
    }

    public static void attachDialog(Activity activity, Dialog dialog, String tag, LifecycleHelper cancelListener) {
    }

    public static void addUpdateListener(Context context, DialogDismissListener listener) {
    }
}
