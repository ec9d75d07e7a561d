/*
 * Maps int keys to objects by binary search over the sorted keys array, so lookups take O(log n)
 * steps and inserts shift the tail. A removal only marks a slot, and put reuses that slot directly
 * when a new key's insertion point lands on it. gc squeezes marked slots out. The index accessors,
 * size, indexOfKey and toString run gc whenever garbage is set, but put runs it only when the
 * arrays are full, so indexes passed to keyAt, valueAt and setValueAt refer to the compacted
 * order.
 */
package unnamed;

/**
 * Map from int keys to objects, kept as two parallel arrays sorted by key. A removed entry is
 * first marked with DELETED and the arrays are compacted lazily (when garbage is set) before the
 * next access that needs positions.
 */
public final class TimerHolder implements Cloneable {

    /**
     * This sentinel is compared by identity, so a stored null remains a real value, distinct from
     * a removed one.
     */
    public static final Object DELETED = new Object();

    /**
     * True while some slot below size holds DELETED, in which case size also counts those slots.
     */
    public boolean garbage;
    public int[] keys;
    public Object[] values;
    public int size;

    public TimerHolder() {
        this(10);
    }

    public TimerHolder(int initialCapacity) {
        // A negative capacity becomes an empty array, and put then grows it to size + 1 on the
        // first insert.
        keys = new int[Math.max(initialCapacity, 0)];
        values = new Object[keys.length];
        size = 0;
    }

    /**
     * Returns the index of value among the first size keys, or the complement of its insertion
     * point, which is always negative. Searching 5 in {2, 4, 7} ends with lo = 2 and returns ~2 =
     * -3.
     */
    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public Object get(int key) {
        return get(key, null);
    }

    /**
     * Returns the value for key, or valueIfKeyNotFound when there is none.
     */
    public Object get(int key, Object valueIfKeyNotFound) {
        int i = binarySearch(keys, size, key);
        // A marked slot still holds its key, so it has to be treated as absent here.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        }
        return values[i];
    }

    public void remove(int key) {
        int i = binarySearch(keys, size, key);
        // Removing an absent or already removed key changes nothing and leaves garbage as it was.
        if (i >= 0 && values[i] != DELETED) {
            values[i] = DELETED;
            garbage = true;
        }
    }

    public void delete(int key) {
        remove(key);
    }

    /**
     * The index is used as it stands, without compacting first, so it refers to the raw layout
     * including marked slots.
     */
    public void removeAt(int index) {
        if (values[index] != DELETED) {
            values[index] = DELETED;
            garbage = true;
        }
    }

    /**
     * Moves each live entry down to the next free position o, keeping key order, and nulls the
     * vacated value slots. For example, keys {1, 2, 3} with 2 marked become {1, 3} with size 2.
     */
    private void gc() {
        int n = size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        garbage = false;
        size = o;
    }

    public void put(int key, Object value) {
        int i = binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        // The new key sorts exactly where a removed entry sits, so that slot is overwritten in
        // place without shifting, and the keys stay sorted.
        if (i < size && values[i] == DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        // Compacting only when the arrays are full lets reclaimed slots avoid a regrow. The search
        // is redone because the insertion index found before compaction is stale.
        if (garbage && size >= keys.length) {
            gc();
            // the insertion point may have moved
            i = ~binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            // Capacity doubles, or becomes size + 1 when the current length is 0.
            int n = Math.max(size + 1, keys.length * 2);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);
            keys = nkeys;
            values = nvalues;
        }
        // Shifts entries from i onward one place right to open a slot. Inserting 5 into {2, 4, 7}
        // moves 7 from index 2 to index 3.
        if (size - i != 0) {
            System.arraycopy(keys, i, keys, i + 1, size - i);
            System.arraycopy(values, i, values, i + 1, size - i);
        }
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    public int keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    public Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }

    public void setValueAt(int index, Object value) {
        if (garbage) {
            gc();
        }
        values[index] = value;
    }

    public int indexOfKey(int key) {
        if (garbage) {
            gc();
        }
        return binarySearch(keys, size, key);
    }

    public boolean containsKey(int key) {
        return indexOfKey(key) >= 0;
    }

    public void clear() {
        // Value slots are nulled so the stored objects are no longer referenced. Keys are left in
        // place, since size bounds every read.
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        size = 0;
        garbage = false;
    }

    @Override
    public TimerHolder clone() {
        try {
            TimerHolder clone = (TimerHolder) super.clone();
            // Copying the arrays keeps edits to the clone out of this map, though the stored value
            // objects themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // Calling size() compacts first, so the loop below sees no DELETED entries.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i)).append('=').append(valueAt(i));
        }
        buffer.append('}');
        return buffer.toString();
    }
}
