/*
 * Helpers over ImmutableLinkedMap values that are passed as Object and cast on entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    public static final void checkEmptyMap(Object typedEmptyUtils, Object map) {
        ImmutableLinkedMap map1 = (ImmutableLinkedMap) typedEmptyUtils;
        if (map != null) {
            throw new ClassCastException();
        }
        if (!map1.isEmpty()) {
            Iterator it = map1.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    /**
     * Returns the first map unchanged when the second is empty. Otherwise a first map not flagged
     * mutable is replaced by its mutableCopy, while a mutable one takes the second map's entries
     * in place, so the caller's own map changes. checkMutable runs after the copy.
     */
    public static final ImmutableLinkedMap mergeMaps(Object map1, Object map2) {
        ImmutableLinkedMap mutableMap1 = (ImmutableLinkedMap) map1;
        AbstractMap mutableMap2 = (ImmutableLinkedMap) map2;
        if (!mutableMap2.isEmpty()) {
            if (!mutableMap1.mutable) {
                mutableMap1 = mutableMap1.mutableCopy();
            }
            mutableMap1.checkMutable();
            if (!mutableMap2.isEmpty()) {
                mutableMap1.putAll(mutableMap2);
            }
        }
        return mutableMap1;
    }
}
