/*
 * Holds a map from int ids to sets of weakly held listeners. It also reads float values out of the
 * same map by view and name, returning NaN whenever a step of the lookup finds nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ViewValueRegistry {
    /**
     * Not assigned anywhere in this class.
     */
    public static ViewValueRegistry instance;
    public HashMap listeners;

    public ViewValueRegistry() {
        this.listeners = new HashMap<>();
    }

    public void registerListener(int i, ValueListener listener) {
        HashSet listenerSet = (HashSet) listeners.get(i);
        if (listenerSet == null) {
            listenerSet = new HashSet<>();
            listeners.put(i, listenerSet);
        }
        // Each call adds a new WeakReference. WeakReference compares by identity, so registering
        // one listener twice leaves two entries, and the registry does not keep listeners alive.
        listenerSet.add(new WeakReference(listener));
    }

    public float getFloatValue(View view, String str) {
        if (!listeners.containsKey(view)) {
            return Float.NaN;
        }

        HashMap map = (HashMap) listeners.get(view);
        if (map == null || !map.containsKey(str)) {
            return Float.NaN;
        }

        float[] floatArray = (float[]) map.get(str);
        if (floatArray == null) {
            return Float.NaN;
        }

        // An empty array, such as new float[0], falls through to NaN.
        if (floatArray.length > 0) {
            return floatArray[0];
        }

        return Float.NaN;
    }

    // Leaves the listener map unset.
    public ViewValueRegistry(int i) {}
}
