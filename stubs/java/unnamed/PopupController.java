// Stand-in for AppCompat's menu popup helper: only the members the app's kind-switch classes call.
package unnamed;

import android.view.View;

public class PopupController {
    /** The view the popup is anchored to. */
    public View anchor;
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        showing = anchor != null;
    }
}
