/*
 * Implements the aggregate-state helper's two atomic steps with field updaters that the caller
 * supplies. setWaiters installs a set into a reference field at most once. decrementCount lowers
 * an int counter and returns its new value. The updaters must be built for the AggregateState
 * fields they are applied to.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterQueue extends AggregateStateHelper {

    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicIntegerFieldUpdater countUpdater;

    public AtomicUpdaterQueue(AtomicReferenceFieldUpdater valueUpdater, AtomicIntegerFieldUpdater countUpdater) {
        this.valueUpdater = valueUpdater;
        this.countUpdater = countUpdater;
    }

    // Retries the compare-and-set only while the field is still unset.
    @Override
    public final void setWaiters(AggregateState future, Set set) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            // When another thread has already stored a set, the compare-and-set fails and the loop
            // exits without overwriting it, so the first set stored wins.
            if (atomicReferenceFieldUpdater.compareAndSet(future, null, set)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(future) == null);
    }

    @Override
    public final int decrementCount(AggregateState future) {
        // Returns the value after the decrement. A result of 0 means this call took the count from
        // 1 to 0.
        return this.countUpdater.decrementAndGet(future);
    }
}
