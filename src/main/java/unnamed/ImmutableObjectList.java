/*
 * Fixed-size read-only list backed by an array in which only the first length slots count and
 * reading always starts at offset zero. The shared EMPTY instance holds nothing.
 */
package unnamed;

public final class ImmutableObjectList extends ImmutableCollectionBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(int length, Object[] elements) {
        super(0);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        // Copies the first length elements into target from index 0 and returns that count, so
        // target must hold at least length slots.
        System.arraycopy(this.elements, 0, target, 0, this.length);
        int length = this.length;
        return length;
    }

    @Override
    public final Object get(int i) {
        CurveFit.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // getClass() throws NullPointerException when the slot is null, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
