/*
 * Iterates by index over one of three source kinds, chosen by the constructor: an ArraySource's
 * elements array, an ElementSource via elementAt, or a ListSource via itemAt. The size is read
 * once at construction, so later growth or shrinkage of the source is not seen. next throws
 * NoSuchElementException past that size, and remove is never supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator
implements Iterator {
    // Selects which kind of source is being iterated.
    public final int kind;
    public final Object source;
    public int position;
    /**
     * Snapshot of the source's size; a source of 3 yields indexes 0, 1 and 2, then hasNext returns
     * false.
     */
    public final int size;

    public IndexedIterator(ArraySource source) {
        this.kind = 0;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }

    public IndexedIterator(ElementSource source) {
        this.kind = 1;
        this.source = source;
        this.position = 0;
        this.size = source.count();
    }

    public IndexedIterator(ListSource source) {
        this.kind = 2;
        this.source = source;
        this.position = 0;
        this.size = source.itemCount();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                return this.position < this.size;
            }
            case 1: {
                return this.position < this.size;
            }
            case 0: 
        }
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        // Each branch reads position, checks it against size, advances, then fetches the element
        // at the old index; kind 0 reads the array directly and kind 2 takes the default branch.
        switch (this.kind) {
            default: {
                int n = this.position;
                if (n >= this.size) {
                    throw new NoSuchElementException();
                }
                this.position = n + 1;
                return ((ListSource)this.source).itemAt(n);
            }
            case 1: {
                int n = this.position;
                if (n >= this.size) {
                    throw new NoSuchElementException();
                }
                this.position = n + 1;
                return ((ElementSource)this.source).elementAt(n);
            }
            case 0: 
        }
        int n = this.position;
        if (n >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = n + 1;
        return ((ArraySource)this.source).elements[n];
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            case 0: 
        }
        throw new UnsupportedOperationException();
    }
}
