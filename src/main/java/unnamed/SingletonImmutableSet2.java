/*
 * Immutable set of exactly one element. Size is 1, membership is tested with equals, the hash is
 * the element's hash, and iteration yields that element once.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet2 extends ImmutableSetBase {
    public final transient Object element;

    public SingletonImmutableSet2(Object obj) {
        super(0);
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        // The element must be non-null, because its equals is called.
        return this.element.equals(obj);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Callers must pass an array of length at least 1. The return value is the number of slots
        // filled.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, which for one element is that element's
        // hash.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // For example, an element whose toString is "a" gives "[a]".
        return EventFormatter.concat("[", this.element.toString(), "]");
    }
}
