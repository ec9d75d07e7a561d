// Stand-in for Google Play services' app set id service proxy: only the members the app's kind-switch classes call.
package unnamed;

import android.os.IBinder;

public class AppSetServiceProxy {
    public IBinder remote;
}
