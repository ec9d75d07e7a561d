/*
 * Binder interface that exposes a connection and forwards ad events together with their callback.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteEventCallback extends IInterface {
    ServiceInterface getConnection();

    void dispatchEvent(AdRequestToken adRequestToken, AdEventCallback adEventCallback);
}
