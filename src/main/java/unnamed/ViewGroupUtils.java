/*
 * Static wrappers that pass child drawing-order lookups and layout suppression straight on to the
 * ViewGroup's own methods.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static int getChildDrawingOrder(final ViewGroup viewGroup, final int i) {
        return viewGroup.getChildDrawingOrder(i);
    }

    public static void setSuppressLayout(final ViewGroup viewGroup, final boolean z) {
        viewGroup.suppressLayout(z);
    }
}
