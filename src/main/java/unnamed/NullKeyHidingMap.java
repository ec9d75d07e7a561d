/*
 * Reads skip any entry stored under a null key: size, isEmpty, containsKey and get leave it out.
 * The key and entry sets come from ViewUtils.transformSet over the wrapped map's views, and
 * values, equals and hashCode are built on that entry set. Writes, removal and clear go straight
 * to the wrapped map unchanged.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Map view that hides an entry with a {@code null} key.
 */
public final class NullKeyHidingMap extends AuthManagerProvider implements Map {
    /**
     * Every write lands here as is, so put(null, v) stores an entry that size, containsKey and get
     * then leave out.
     */
    public final Map delegate;

    public NullKeyHidingMap(Map map) {
        super(23);
        this.delegate = map;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return obj != null && BundleUtils.mapEquals(this, obj);
    }

    @Override // java.util.Map
    public final int hashCode() {
        return ViewUtils.hashCodeOf(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Empty when the wrapped map is empty or when its only entry has a null key; a map holding
        // just null to x gives isEmpty true and size 0.
        return map.isEmpty() || map.size() == 1 && map.containsKey(null);
    }

    @Override // java.util.Map
    public final Set keySet() {
        return ViewUtils.transformSet(this.delegate.keySet(), KeyFunctions.KEY);
    }

    @Override // java.util.Map
    public final int size() {
        Map map = this.delegate;
        // A map keeps at most one entry per key, so at most one is subtracted: null to a plus k to
        // b gives 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override // unnamed.AuthManagerProvider
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override // java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // null is always reported absent, even when the wrapped map holds that key.
        return obj != null && this.delegate.containsKey(obj);
    }

    /**
     * Walks entrySet, so the cost grows with the map size. A null argument matches a null value;
     * any other argument is compared with equals.
     */
    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        Iterator iterator = entrySet().iterator();
        iterator.getClass();
        if (obj == null) {
            while (iterator.hasNext()) {
                Object value = ((Map.Entry) iterator.next()).getValue();
                if (value == null) {
                    return true;
                }
            }
            return false;
        }
        while (iterator.hasNext()) {
            Object value2 = ((Map.Entry) iterator.next()).getValue();
            if (obj.equals(value2)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return ViewUtils.transformSet(this.delegate.entrySet(), KeyFunctions.ENTRY);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // The cast requires a value found under a non-null key to be a List or null; anything else
        // throws ClassCastException.
        return (List) this.delegate.get(obj);
    }

    /**
     * Not filtered: a null key passes through to the wrapped map, as it does in putAll and remove.
     */
    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public final Collection values() {
        // Backed by entrySet(), so the value stored under a null key is left out.
        final Set entries = entrySet();
        // A live view built afresh on each call. size defers to this map, each iteration opens a
        // new iterator over the captured entry set, and remove goes through that iterator.
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                final Iterator it = entries.iterator();
                return new Iterator() {
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    public Object next() {
                        return ((Map.Entry) it.next()).getValue();
                    }

                    public void remove() {
                        it.remove();
                    }
                };
            }

            @Override
            public int size() {
                return NullKeyHidingMap.this.size();
            }
        };
    }
}
