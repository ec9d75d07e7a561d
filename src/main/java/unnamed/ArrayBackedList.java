/*
 * A growable list that keeps its elements in the prefix elements[0..size) of an Object array and
 * implements RandomAccess. When the array is full it grows to size*3/2+1. Each mutating method
 * first calls ensureMutable and then increments modCount. EMPTY is one shared instance whose
 * mutable flag the static block clears.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList extends MutableListBase implements RandomAccess {
    /**
     * Shared empty instance with a zero-length array; its mutable flag is cleared in the static
     * initializer.
     */
    public static final ArrayBackedList EMPTY;
    public Object[] elements;
    public int size;
    
    /**
     * Adopts the given array as is, without copying; size counts the slots in use from index 0.
     */
    public ArrayBackedList(final int size, final Object[] elements) {
        this.elements = elements;
        this.size = size;
    }
    
    @Override
    public void add(final int n, final Object o) {
        this.ensureMutable();
        // n may equal size, which appends; anything outside 0..size throws with the index and size
        // in the message.
        if (n >= 0 && n <= this.size) {
            final Object[] elements = this.elements;
            // With spare capacity the tail shifts right one slot in place; System.arraycopy
            // handles the overlapping ranges.
            if (this.size < elements.length) {
                System.arraycopy(elements, n, elements, n + 1, this.size - n);
            }
            else {
                // When full, copies into a larger array in two pieces so the gap lands at n; for
                // size 4 the new length is 4*3/2+1 = 7, and the +1 lets a zero-length array grow.
                final Object[] elements2 = new Object[this.size * 3 / 2 + 1];
                System.arraycopy(elements, 0, elements2, 0, n);
                System.arraycopy(this.elements, n, elements2, n + 1, this.size - n);
                this.elements = elements2;
            }
            this.elements[n] = o;
            ++this.size;
            ++this.modCount;
            return;
        }
        throw new IndexOutOfBoundsException("Index:" + n + ", Size:" + this.size);
    }
    
    @Override
    public boolean add(final Object o) {
        this.ensureMutable();
        final int size = this.size;
        final Object[] elements = this.elements;
        // Grows only when full: from length 0 the new length is 1, and from 10 it is 16.
        if (size == elements.length) {
            this.elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
        }
        this.elements[this.size++] = o;
        ++this.modCount;
        return true;
    }
    
    @Override
    public Object get(final int n) {
        this.checkIndex(n);
        return this.elements[n];
    }
    
    @Override
    public Object remove(final int n) {
        this.ensureMutable();
        this.checkIndex(n);
        final Object[] elements = this.elements;
        final Object o = elements[n];

        // n2 is the count of elements after n; they shift left one slot, and removing the last
        // element copies nothing.
        final int n2 = this.size - n - 1;
        if (n < this.size - 1) {
            System.arraycopy(elements, n + 1, elements, n, n2);
        }
        --this.size;
        ++this.modCount;
        return o;
    }
    
    @Override
    public Object set(final int n, final Object o) {
        this.ensureMutable();
        this.checkIndex(n);
        final Object[] elements = this.elements;
        final Object o2 = elements[n];
        this.elements[n] = o;
        ++this.modCount;
        return o2;
    }
    
    @Override
    public int size() {
        return this.size;
    }
    
    public final void checkIndex(final int n) {
        if (n < 0 || n >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + n + ", Size:" + this.size);
        }
    }
    
    @Override
    public ResizableList withCapacity(final int n) {
        // The copy keeps the same size, so the requested capacity must hold every current element.
        if (n < this.size) {
            throw new IllegalArgumentException();
        }
        return new ArrayBackedList(this.size, Arrays.copyOf(this.elements, n));
    }
    
    static {
        (EMPTY = new ArrayBackedList(0, new Object[0])).mutable = false;
    }
}
