/*
 * Implements the AtomicOps operations with five field updaters that the caller supplies: one each
 * for a waiter node's thread and next link, and one each for a future state's waiter head,
 * listener head and item. Plain writes use lazySet, and compare-and-set goes through
 * ClipProvider.compareAndSet. The two exchange methods swap in the matching TOMBSTONE node and
 * return whatever was there before.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends AtomicOps {

	public final AtomicReferenceFieldUpdater threadUpdater;
	public final AtomicReferenceFieldUpdater nextUpdater;
	public final AtomicReferenceFieldUpdater stateUpdater;
	public final AtomicReferenceFieldUpdater firstUpdater;
	public final AtomicReferenceFieldUpdater itemUpdater;

	/**
	 * Each updater must target a field that holds the type its method passes or casts to, or the
	 * casts in the exchange methods fail at run time.
	 */
	public AtomicUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater firstUpdater, AtomicReferenceFieldUpdater itemUpdater) {
		this.threadUpdater = threadUpdater;
		this.nextUpdater = nextUpdater;
		this.stateUpdater = stateUpdater;
		this.firstUpdater = firstUpdater;
		this.itemUpdater = itemUpdater;
	}

	@Override
	public final WaiterNode exchangeState(FutureState futureState) {
		WaiterNode tombstone = WaiterNode.TOMBSTONE;
		// getAndSet is atomic, so only one caller receives the real previous waiter list. A later
		// call gets TOMBSTONE back unless the field was changed in between.
		WaiterNode previous = (WaiterNode) this.stateUpdater.getAndSet(futureState, tombstone);
		return previous;
	}

	@Override
	public final void setNext(WaiterNode node, WaiterNode next) {
		// lazySet makes an ordered but possibly delayed store, so other threads may not see the
		// new link at once.
		this.nextUpdater.lazySet(node, next);
	}

	@Override
	public final void setThread(WaiterNode node, Thread thread) {
		this.threadUpdater.lazySet(node, thread);
	}

	@Override
	public final boolean casFirst(FutureState futureState, ListenerNode expected, ListenerNode update) {
		// Succeeds only if the listener head still equals expected. Callers retry or give up on
		// false.
		return ClipProvider.compareAndSet(this.firstUpdater, futureState, expected, update);
	}

	@Override
	public final boolean casItem(FutureState futureState, Object expected, Object update) {
		return ClipProvider.compareAndSet(this.itemUpdater, futureState, expected, update);
	}

	@Override
	public final boolean casState(FutureState futureState, WaiterNode expected, WaiterNode update) {
		return ClipProvider.compareAndSet(this.stateUpdater, futureState, expected, update);
	}

	@Override
	public final ListenerNode exchangeFirst(FutureState futureState) {
		ListenerNode tombstone = ListenerNode.TOMBSTONE;
		ListenerNode previous = (ListenerNode) this.firstUpdater.getAndSet(futureState, tombstone);
		return previous;
	}
}
