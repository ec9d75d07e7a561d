/*
 * Walks a LinkedMap's circular entry list from the header's successor back to the header, yielding
 * either nodes or, for kind 1, their values. It records the map's modCount at the start and fails
 * with ConcurrentModificationException if the map changes underneath it. remove goes through the
 * map and then resyncs the count, so the iterator's own removals are allowed.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedHashIterator implements Iterator {
    /**
     * Kind 1 yields values; any other kind yields the nodes themselves.
     */
    public final int kind;
    public final LinkedMap map;
    public LinkedNode nextEntry;
    public LinkedNode lastReturned;
    public int expectedModCount;

    public LinkedHashIterator(LinkedMap map, int i) {
        this.kind = i;
        this.map = map;
        // The header is a sentinel: in an empty map header.next is the header, so hasNext is false
        // at once.
        this.nextEntry = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final Object nextElement() {
        return nextNode();
    }

    public final LinkedNode nextNode() {
        LinkedNode nextEntry = this.nextEntry;
        LinkedMap map = this.map;
        // The end is checked before modCount, so stepping past the end throws
        // NoSuchElementException even after a concurrent change.
        if (nextEntry == map.header) {
            throw new NoSuchElementException();
        } else if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            this.nextEntry = nextEntry.next;
            this.lastReturned = nextEntry;
            return nextEntry;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != this.map.header;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 1:
                return nextNode().value;
            default:
                return nextElement();
        }
    }

    @Override
    public final void remove() {
        LinkedNode lastReturned = this.lastReturned;
        // remove works once per next: it clears lastReturned, so a second call throws
        // IllegalStateException.
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        LinkedMap map = this.map;
        // nextEntry already points past the removed node, so the walk continues from the right
        // place.
        map.removeNode(lastReturned, true);
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }
}
