// Stand-in for library-internal members of AndroidX appcompat's ActionMenuView and Toolbar whose
// short names the app's code uses: static helpers for their package-private fields, which have no
// public getters.
package androidx.appcompat.widget;

import android.view.MenuItem;

public final class MenuAccess {
    private MenuAccess() {
    }

    /** The action menu view's item click listener (ActionMenuView.A), or null. */
    public static Object menuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    /** The action menu view's menu builder callback (ActionMenuView.v), or null. */
    public static Object menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    /** Hands a menu item click to the toolbar's listener (Toolbar.G); false without one. */
    public static boolean onToolbarMenuItemClick(Toolbar toolbar, MenuItem item) {
        return toolbar.mOnMenuItemClickListener != null && toolbar.mOnMenuItemClickListener.onMenuItemClick(item);
    }

    /** The toolbar's action menu view (Toolbar.a), or null. */
    public static ActionMenuView menuView(Toolbar toolbar) {
        return (ActionMenuView) readField(Toolbar.class, toolbar, "mMenuView");
    }

    /** The action menu view's presenter (ActionMenuView.t), or null. */
    public static Object presenter(ActionMenuView view) {
        return readField(ActionMenuView.class, view, "mPresenter");
    }

    /** Opens the overflow menu through the presenter (ActionMenuPresenter.l). */
    public static boolean showOverflowMenu(Object presenter) {
        return ((ActionMenuPresenter) presenter).showOverflowMenu();
    }

    private static Object readField(Class<?> type, Object owner, String name) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
