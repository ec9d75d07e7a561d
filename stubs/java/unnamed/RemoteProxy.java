// Stand-in for Play services' binder proxy base: only the members the app's kind-switch classes call.
package unnamed;

import android.os.IBinder;

public class RemoteProxy {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
