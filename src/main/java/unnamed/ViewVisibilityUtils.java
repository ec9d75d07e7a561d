/*
 * Holds two transition helpers and applies one visibility value to a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewVisibilityUtils {
    public static final TransitionImpl backCompat = new TransitionImpl();
    public static final TransitionHelper reflectedImpl;

    static {
        TransitionHelper r = null;
        try {
            // Created reflectively through the no-argument constructor, so callers must check
            // reflectedImpl for null before using it.
            r = (TransitionHelper) TransitionSupportImpl.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception ignored) {
            // stays null when the implementation cannot be created
        }
        reflectedImpl = r;
    }

    public static void setVisibilityForAll(ArrayList arrayList, int i) {
        // Walks from the last view to the first; an empty list does nothing.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((View) arrayList.get(size)).setVisibility(i);
        }
    }
}
