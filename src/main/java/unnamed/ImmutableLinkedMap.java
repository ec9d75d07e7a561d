/*
 * A LinkedHashMap that can be frozen. put, putAll, remove and clear first call checkMutable, which
 * throws UnsupportedOperationException once makeImmutable has run. Keys and values are
 * null-checked before they are inserted. equals and hashCode treat byte[] values by their content,
 * so two maps holding arrays with the same bytes are equal and hash alike. The shared EMPTY map is
 * frozen when the class loads, and mutableCopy returns an editable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    /**
     * Only the no-argument constructor and mutableCopy set this to true.
     */
    public boolean mutable;

    static {
        // The shared empty instance is frozen at class load, so every attempt to change it throws.
        ImmutableLinkedMap map = new ImmutableLinkedMap();
        EMPTY = map;
        map.makeImmutable();
    }

    public ImmutableLinkedMap() {
        mutable = true;
    }

    public static ImmutableLinkedMap empty() {
        return EMPTY;
    }

    public final ImmutableLinkedMap mutableCopy() {
        ImmutableLinkedMap copy;
        if (isEmpty()) {
            copy = new ImmutableLinkedMap();
        } else {
            // The copying constructor does not set mutable, which is why the next line sets it
            // explicitly.
            copy = new ImmutableLinkedMap(this);
        }
        copy.mutable = true;
        return copy;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared empty set instead of the map's own entry view.
        return isEmpty() ? (Set) Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            // A size mismatch rules out equality before any entry is compared.
            if (size() != (map.size())) {
                return false;
            }
            Iterator<Map.Entry> it = entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry iter = it.next();
                if (!map.containsKey(iter.getKey())) {
                    return false;
                }
                Object x = iter.getValue();
                Object y = map.get(iter.getKey());
                // Byte arrays are compared by content
                if ((x instanceof byte[]) && (y instanceof byte[])) {
                    if (!Arrays.equals((byte[]) x, (byte[]) y)) {
                        return false;
                    }
                } else if (!x.equals(y)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Iterator<Map.Entry> it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            int i = 0;
            int h1;
            // Byte arrays are hashed by content, never yielding zero
            if (key instanceof byte[]) {
                final byte[] bytes = (byte[]) key;
                Charset charset = ProtoInternal.CHARSET;
                // The hash starts from the array length and folds in each byte with factor 31. For
                // example, {1, 2} gives 2, then 2*31+1 = 63, then 63*31+2 = 1955.
                h1 = bytes.length;
                for (byte aByte : bytes) {
                    h1 = h1 * 31 + (int) aByte;
                }
                if (h1 == 0) {
                    h1 = 1;
                }
            } else {
                h1 = key.hashCode();
            }
            if (value instanceof byte[]) {
                final byte[] bytes = (byte[]) value;
                Charset charset = ProtoInternal.CHARSET;
                i = bytes.length;
                for (byte aByte : bytes) {
                    i = i * 31 + (int) aByte;
                }
                if (i == 0) {
                    i = 1;
                }
            } else {
                i = value.hashCode();
            }
            // Each entry adds keyHash XOR valueHash, and the sum does not depend on iteration
            // order.
            result += h1 ^ i;
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = ProtoInternal.CHARSET;
        // getClass() serves as the null check: a null key or value throws NullPointerException
        // before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before any is copied, so a source map holding a null key or value
        // leaves this map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = ProtoInternal.CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
