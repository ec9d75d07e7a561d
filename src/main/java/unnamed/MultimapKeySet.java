/*
 * A live set view over the keys of a map whose values are collections, belonging to an owner that
 * keeps a running total of values. Queries, equality and hashing go to the map's key set. Removing
 * a key clears its collection and lowers the owner's total by the number of values dropped.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends SimpleAbstractSet {
    /**
     * Its totalSize is lowered here whenever a key's values are dropped, keeping it in step with
     * the value collections.
     */
    public final ListContext owner;
    public final Map map;

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new MultimapKeyIterator(this, it);
    }

    @Override
    public final boolean remove(Object obj) {
        // Example: removing a key that holds three values clears that collection, lowers totalSize
        // by 3 and returns true. A key with an empty collection is still removed from the map but
        // returns false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            this.owner.totalSize -= size;
            if (size > 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    public MultimapKeySet(ListContext multimapContext, Map map) {
        this.owner = multimapContext;
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        // Empties the set by stepping the view's own iterator and removing each key through it, so
        // the iterator's removal path runs for every key.
        Iterator it = iterator();
        while (true) {
            MultimapKeyIterator multimapKeyIterator = (MultimapKeyIterator) it;
            if (multimapKeyIterator.hasNext()) {
                multimapKeyIterator.next();
                multimapKeyIterator.remove();
            } else {
                return;
            }
        }
    }
}
