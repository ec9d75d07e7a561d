/*
 * Memoizes a Provider3: the first get calls the wrapped provider once under a lock, caches its
 * result and drops the provider reference; later calls return the cached value without locking.
 */
package unnamed;

public final class LazyProvider implements Provider3 {
    /**
     * A private sentinel, so a null result from the provider is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider3 provider;
    public volatile Object value = UNINITIALIZED;

    public LazyProvider(Provider3 provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                // Checked again under the lock so that concurrent first callers call the provider
                // only once; the volatile field makes the stored value visible to readers outside
                // the lock.
                if (this.value == uninitialized) {
                    this.value = this.provider.get();
                    // Cleared so the provider can be collected once the value is held.
                    this.provider = null;
                }
                result = this.value;
            }
        }
        return result;
    }
}
