// Stand-in for Google Play services' handler of an API client: only the members the app's kind-switch classes call.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ClientHandler extends Handler {
    public ClientHandler(Looper looper, int unused, boolean async) {
        super(looper);
    }
}
