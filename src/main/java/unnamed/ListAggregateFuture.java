/*
 * Gathers the results of a collection of futures into an unmodifiable list in input order. The
 * constructor fills values with one null per future, and setElement stores each result wrapped in
 * a ValueHolder at its index. complete unwraps them into the final result, and reset drops values
 * so that later setElement and complete calls do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListAggregateFuture extends CollectingFuture
{
	public List values;

	public ListAggregateFuture(FutureCollection futures, boolean allMustSucceed)
	{
		super(futures, allMustSucceed, true);
		List list;
		if (futures.isEmpty()) {
			list = Collections.emptyList();
		} else {
			int size = futures.size();
			ArgChecks.checkNonNegative(size, "initialArraySize");
			list = new ArrayList(size);
		}
		// Filling with nulls gives the list its full size, so setElement can use set(index). An
		// empty collection keeps the immutable empty list, which the loop never touches.
		for (int i2 = 0; i2 < futures.size(); i2++) {
			list.add((Object) null);
		}
		this.values = list;
		init();
	}

	@Override
	public final void setElement(int index, Object obj)
	{
		List list = this.values;
		if (list != null) {
			list.set(index, new ValueHolder(obj));
		}
	}

	@Override
	public final void complete()
	{
		List oldValues = this.values;
		if (oldValues != null) {
			int size = oldValues.size();
			ArgChecks.checkNonNegative(size, "initialArraySize");
			ArrayList result = new ArrayList(size);
			for (ValueHolder holder : (List<ValueHolder>) oldValues) {
				result.add(holder != null ? holder.value : null);
			}
			setResult(Collections.unmodifiableList(result));
		}
	}

	@Override
	public final void reset(int seenValuesCount) {
		futures = null;
		this.values = null;
	}
}
