// Stand-in for the ads SDK's adapter initialization callback interface: only the members the app's
// kind-switch classes call.
package unnamed;

import android.os.IInterface;

public interface AdapterInitCallbackInterface extends IInterface {
}
