// Stand-in for a library-internal class of AndroidX drawerlayout (the drag callback's peek runnable)
// whose code is not in the build: only the members the app's code names, and static helpers for the
// drawer's package-private and private members that have no public API.
package androidx.drawerlayout.widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;

public class b {
    /** The drag helper. */
    public ViewDragHelper r;
    /** The absolute gravity of the edge (3 left, 5 right). */
    public int q;
    /** The drawer layout. */
    public DrawerLayout t;

    /** The drawer view with the given absolute gravity, or null. */
    public static View findDrawer(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }

    /** Marks a drawer as peeking. */
    public static void setPeeking(DrawerLayout.LayoutParams params, boolean peeking) {
        params.isPeeking = peeking;
    }

    /** Whether the children's touches were cancelled already. */
    public static boolean isChildrenCanceledTouch(DrawerLayout layout) {
        try {
            return canceledTouchField().getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Records that the children's touches were cancelled. */
    public static void setChildrenCanceledTouch(DrawerLayout layout, boolean canceled) {
        try {
            canceledTouchField().setBoolean(layout, canceled);
        } catch (ReflectiveOperationException e) {
            // the drawer then cancels again on its next peek
        }
    }

    private static Field canceledTouchField() throws NoSuchFieldException {
        Field field = DrawerLayout.class.getDeclaredField("mChildrenCanceledTouch");
        field.setAccessible(true);
        return field;
    }
}
