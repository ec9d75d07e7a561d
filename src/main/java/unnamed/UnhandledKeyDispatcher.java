/*
 * Searches a view tree for the deepest view registered in mViewsWithListeners. Children are tried
 * before their parent, from the last child to the first, and each view's listener list is read
 * from the tag_unhandled_key_listeners tag. When the map is null or a view is not registered, that
 * whole branch returns null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList sPool = new ArrayList();
    public WeakHashMap mViewsWithListeners;
    public SparseArray mKeyCodeMap;
    public WeakReference focusedView;

    public final View dispatch(View view) {
        WeakHashMap weakHashMap = this.mViewsWithListeners;
        // A view missing from the map is skipped together with its subtree, so every ancestor of a
        // listening view must also be in the map.
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Starts at index childCount - 1, so higher-indexed children are tried before lower
            // ones.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View dispatch = dispatch(viewGroup.getChildAt(childCount));
                if (dispatch != null) {
                    return dispatch;
                }
            }
        }
        ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (arrayList != null) {
            int size = arrayList.size() - 1;
            if (size >= 0) {
                // A stored listener always fails the cast to the expected type.
                arrayList.get(size).getClass();
                throw new ClassCastException();
            }
        }
        // Null tells the caller one level up to go on with its remaining lower-indexed children
        // and then itself.
        return null;
    }
}
