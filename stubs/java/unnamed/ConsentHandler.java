// Stand-in for the analytics SDK's consent handler: only the members the app's kind-switch
// classes call.
package unnamed;

import android.os.Bundle;

public class ConsentHandler {
    public Object host;

    public void applyConsent(int source, long time, Bundle consent) {
    }
}
