// Stand-in for the app-compat menu builder: a Menu that knows its root menu (itself unless it is a submenu).
package unnamed;

import android.view.Menu;

public abstract class Request implements Menu {
    /** The menu a submenu belongs to; null for a root menu. */
    public Request parent;
    /** Told when the menu's mode changes; may be null. */
    public ModeChangeCallback callback;

    /** The root menu: this menu for a root menu, else the root of its parent. */
    public Request root() {
        return parent == null ? this : parent.root();
    }
}
