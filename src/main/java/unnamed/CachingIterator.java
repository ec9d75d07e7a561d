/*
 * Replays one underlying sequence to several iterators. Each iterator keeps its own position, and
 * items pulled from the source iterator are appended to the shared cachedItems list so that later
 * readers get them from the cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CachingIterator implements Iterator {
    public final CachingSource source;
    public int position;

    public CachingIterator(CachingSource source) {
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.cachedItems.size() || this.source.iterator.hasNext();
    }

    @Override
    public final Object next() {
        if (this.position < this.source.cachedItems.size()) {
            ArrayList arrayList = this.source.cachedItems;
            int position = this.position;
            this.position = position + 1;
            return arrayList.get(position);
        }
        // With two cached items and position 2, one item is pulled and appended, so the recursive
        // call returns index 2.
        this.source.cachedItems.add(this.source.iterator.next());
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
