/*
 * Map entry that pairs a key with a List value fixed at construction. setValue always throws
 * UnsupportedOperationException. The list is stored as given rather than copied, so changes made
 * through another reference to it show through this entry.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ImmutableEntry extends BaseMapEntry implements Serializable {
    public final Object key;
    public final List value;

    public ImmutableEntry(Object obj, List list) {
        this.key = obj;
        this.value = list;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
