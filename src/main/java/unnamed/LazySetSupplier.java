/*
 * Builds a concurrent set from the values of the pending providers on the first get, then returns
 * read-only views of it. The check repeated under the instance lock means only one thread creates
 * the set and drains pending.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetSupplier implements Provider3 {
    public volatile Set pending;
    public volatile Set resolved;

    /**
     * Must run with resolved already created. Setting pending to null lets later get calls skip
     * the lock.
     */
    public final synchronized void drainPending() {
        for (Provider3 provider : (Set<Provider3>) this.pending)
            this.resolved.add(provider.get());
        this.pending = null;
    }

    @Override
    public final Object get() {
        if (this.resolved == null || this.pending != null) {
            synchronized (this) {
                if (this.resolved == null) {
                    this.resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    drainPending();
                }
            }
        }
        // The view shows later additions to resolved but rejects writes from callers.
        return Collections.unmodifiableSet(this.resolved);
    }
}
