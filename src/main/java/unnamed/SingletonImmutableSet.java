/*
 * Immutable set of exactly one element, answering every query from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        super(1);
        this.element = element;
    }

    @Override
    public final boolean contains(Object obj) {
        // Uses the element's equals, so the element must not be null.
        return this.element.equals(obj);
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        // The array must have at least one slot; the method returns the count written, which is 1.
        array[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        // Follows the set rule that a set's hash is the sum of its element hashes.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return EventFormatter.concat("[", this.element.toString(), "]");
    }
}
