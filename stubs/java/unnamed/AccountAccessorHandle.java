// Stand-in for Google Play services' account accessor interface: only the members the app's
// kind-switch classes call.
package unnamed;

import android.os.IInterface;

public interface AccountAccessorHandle extends IInterface {
}
