// Stand-in for the ads library's IVideoController binder interface: only the members the app's
// kind-switch classes call.
package unnamed;

import android.os.IInterface;

public interface VideoControllerInfo extends IInterface {
}
