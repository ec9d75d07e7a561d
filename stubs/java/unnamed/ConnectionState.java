// Stand-in for Play services' connection state of an API client manager: only the members the app's kind-switch classes call.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionState {
    boolean disconnect();

    ApiCall ensureConnected(ApiCall call);

    void disconnectAll();

    void lockAndRebuild();

    void onConnectionFailed(ConnectionResult result, ConnectionOptions options, boolean optional);

    void onConnectionSuspended(int cause);

    void onRestore(Bundle bundle);
}
