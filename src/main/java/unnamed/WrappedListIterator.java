/*
 * ListIterator over a BaseList's delegate list that calls validate before each delegated operation
 * and keeps the owner's total size in step with insertions.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedCollection implements ListIterator {

	public final BaseList parent;

	public WrappedListIterator(BaseList baseList) {
		super(baseList);
		this.parent = baseList;
	}

	public WrappedListIterator(BaseList baseList, int index) {
		// Starts the cursor at index, which List.listIterator accepts from 0 to size.
		super(baseList, ((List) baseList.delegate).listIterator(index));
		this.parent = baseList;
	}

	@Override
	public final void add(Object o) {
		BaseList target = parent;

		// Emptiness is read before the insert, so the first element added to an empty list
		// registers that list with its owner through addToOwner.
		boolean wasEmpty = target.isEmpty();
		validate();
		((ListIterator) delegate).add(o);
		target.owner.totalSize++;

		if (wasEmpty)
			target.addToOwner();
	}

	@Override
	public final boolean hasPrevious() {
		validate();
		return ((ListIterator) delegate).hasPrevious();
	}

	@Override
	public final int nextIndex() {
		validate();
		return ((ListIterator) delegate).nextIndex();
	}

	@Override
	public final Object previous() {
		validate();
		return ((ListIterator) delegate).previous();
	}

	@Override
	public final int previousIndex() {
		validate();
		return ((ListIterator) delegate).previousIndex();
	}

	@Override
	public final void set(Object value) {
		// Replacing an element changes no sizes, so no owner bookkeeping is needed here.
		validate();
		((ListIterator) delegate).set(value);
	}
}
