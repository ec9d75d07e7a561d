// Stand-in for Google Play services' connection callbacks of an API client: only the members the app's
// location tracker implements.
package unnamed;

import android.os.Bundle;

public interface ApiConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
