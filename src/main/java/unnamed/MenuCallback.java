package unnamed;

import android.view.MenuItem;

/**
 * Hears a menu's item selections and mode changes (the menu builder's callback).
 */
public interface MenuCallback {
    boolean onMenuItemSelected(Request menu, MenuItem item);

    void onMenuModeChange(Request menu);
}
