/*
 * List over the first length slots of a backing array, plus a shared empty instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableList extends ImmutableCollection {
	public static final ImmutableList EMPTY = new ImmutableList(0, new Object[0]);
	public final transient Object[] elements;
	public final transient int length;

	/**
	 * Keeps the caller's array as is; length may be less than elements.length.
	 */
	public ImmutableList(int length, Object[] elements) {
		this.elements = elements;
		this.length = length;
	}

	@Override
	public final int copyIntoArray(Object[] dest) {
		Object[] objArr = this.elements;
		int i = this.length;
		// Copies to dest from index 0; e.g. length 3 copies elements[0..2] and returns 3.
		System.arraycopy(objArr, 0, dest, 0, i);
		return i;
	}

	@Override
	public final Object get(int index) {
		GoogleTasks.h(index, this.length);
		Object obj = this.elements[index];
		// A null slot throws rather than being returned as null.
		Objects.requireNonNull(obj);
		return obj;
	}

	@Override
	public final Object[] internalArray() {
		return this.elements;
	}

	@Override
	public final int internalArrayLength() {
		return this.length;
	}

	@Override
	public final int internalArrayStart() {
		return 0;
	}

	@Override
	public final int size() {
		return this.length;
	}
}
