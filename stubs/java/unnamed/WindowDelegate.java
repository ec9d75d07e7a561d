// Stand-in for AndroidX appcompat's AppCompatDelegateImpl: only the members the app's code names.
package unnamed;

import android.view.Window;

public abstract class WindowDelegate {
    public Window window;

    public abstract void closeActionMenu(Request menu);
}
