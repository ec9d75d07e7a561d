/*
 * Read-only, random-access List base whose subclasses supply size and get. Every query, comparison
 * and iteration here is built on those two calls, and each mutator throws
 * UnsupportedOperationException. copyOf snapshots an ArrayList into a ProductDetailsList and
 * rejects null elements. Empty results and empty sublists share ProductDetailsList.EMPTY, and
 * iterators come from listIterator(int), which bounds-checks the start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
	/**
	 * One cursor at position 0 over the empty list, handed out for every empty list instead of a
	 * new iterator.
	 */
	public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ProductDetailsList.EMPTY, 0);

	/**
	 * Works on the toArray copy, so later changes to the ArrayList do not reach the result; for
	 * [a, null] it throws, reporting index 1, and builds nothing.
	 */
	public static ImmutableList copyOf(ArrayList arrayList) {
		Object[] objArr = arrayList.toArray();
		int length = objArr.length;
		for (int i2 = 0; i2 < length; i2++) {
			if (objArr[i2] == null) {
				throw new NullPointerException(LevelEnum.format(i2, "at index "));
			}
		}
		if (length == 0) {
			return ProductDetailsList.EMPTY;
		}
		return new ProductDetailsList(length, objArr);
	}

	@Override
	public final void add(int i, Object obj) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(int i, Collection collection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean contains(Object obj) {
		return indexOf(obj) >= 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof List)) {
			return false;
		}
		List list = (List) obj;
		int size = size();
		if (size != list.size()) {
			return false;
		}
		// Indexing is used only when the other list is RandomAccess; otherwise both lists are
		// walked by iterator so that a linked list is not indexed over and over.
		if (list instanceof RandomAccess) {
			for (int i2 = 0; i2 < size; i2++) {
				Object obj2 = get(i2);
				Object obj3 = list.get(i2);
				if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
					return false;
				}
			}
			return true;
		}
		IndexedListIterator ownIterator = listIterator(0);
		Iterator it = list.iterator();
		while (ownIterator.hasNext()) {
			if (!it.hasNext()) {
				return false;
			}
			Object next = ownIterator.next();
			Object next2 = it.next();
			if (next != next2 && (next == null || !next.equals(next2))) {
				return false;
			}
		}
		if (it.hasNext()) {
			return false;
		}
		return true;
	}

	@Override // unnamed.ImmutableCollection
	public int copyIntoArray(Object[] objArr) {
		int size = size();
		for (int i = 0; i < size; i++) {
			objArr[i] = get(i);
		}
		return size;
	}

	@Override
	public final int hashCode() {
		int size = size();
		int i = 1;
		for (int i2 = 0; i2 < size; i2++) {
			// Uses the List contract's formula, so an ArrayList with the same elements hashes
			// equally. For [a, b] the result is (31 + a.hashCode()) * 31 + b.hashCode(); a null
			// element would throw here.
			i = (i * 31) + get(i2).hashCode();
		}
		return i;
	}

	@Override
	public final int indexOf(Object obj) {
		if (obj == null) {
			return -1;
		}
		int size = size();
		for (int i = 0; i < size; i++) {
			if (obj.equals(get(i))) {
				return i;
			}
		}
		return -1;
	}

	@Override // java.util.List, java.lang.Iterable
	public final Iterator iterator() {
		return listIterator(0);
	}

	@Override // unnamed.ImmutableCollection
	public final ImmutableList asImmutableList() {
		return this;
	}

	@Override
	public final int lastIndexOf(Object obj) {
		if (obj == null) {
			return -1;
		}
		for (int size = size() - 1; size >= 0; size--) {
			if (obj.equals(get(size))) {
				return size;
			}
		}
		return -1;
	}

	@Override
	public final ListIterator listIterator() {
		return listIterator(0);
	}

	@Override // java.util.List
	public final Object remove(int i) {
		throw new UnsupportedOperationException();
	}

	@Override // java.util.List
	public final Object set(int i, Object obj) {
		throw new UnsupportedOperationException();
	}

	@Override // java.util.List
	public ImmutableList subList(int i, int i2) {
		IndexChecks.checkPositionIndexes(i, i2, size());
		int i3 = i2 - i;
		// A full range returns this list itself and an empty range the shared EMPTY. Otherwise a
		// SubList view is built from a start and a length: for size 5, subList(1, 4) gives
		// SubList(this, 1, 3).
		if (i3 == size()) {
			return this;
		}
		if (i3 == 0) {
			return ProductDetailsList.EMPTY;
		}
		return new SubList(this, i, i3);
	}

	@Override // java.util.List
	public final IndexedListIterator listIterator(int i) {
		// The start may equal size, which places the cursor after the last element.
		IndexChecks.checkPositionIndex(i, size());
		if (isEmpty()) {
			return EMPTY_ITERATOR;
		}
		return new IndexedListIterator(this, i);
	}
}
