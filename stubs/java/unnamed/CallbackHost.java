// Stand-in for the play services lifecycle fragment: only the members the app's kind-switch classes call.
package unnamed;

import android.os.Bundle;

public class CallbackHost {
    /** 0 none, 1 created, 2 started, 3 resumed, 4 stopped. */
    public int state;
    public Bundle savedState;
}
