package unnamed;

/**
 * Hears a menu presenter close its menu or open a submenu.
 */
public interface MenuPresenterCallback {
    void onMenuClosed(Request menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(Request subMenu);
}
