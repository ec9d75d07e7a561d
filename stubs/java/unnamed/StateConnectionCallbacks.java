// Stand-in for Google Play services' connection callbacks of a connection manager: only the members the app's kind-switch classes call.
package unnamed;

import android.os.Bundle;

public interface StateConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onSuspended(int cause);
}
