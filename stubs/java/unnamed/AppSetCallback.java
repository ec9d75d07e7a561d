// Stand-in for Google Play services' app set id callback binder: only the members the app's kind-switch classes call.
package unnamed;

import android.os.Binder;

public class AppSetCallback extends Binder {
    public AppSetCallback(TaskCompletionSource2 source) {
    }
}
