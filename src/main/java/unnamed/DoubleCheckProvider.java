/*
 * Wraps a provider so that its value is computed at most once and then reused. It uses
 * double-checked locking: get reads the volatile value without a lock, and enters the synchronized
 * block only while the value still holds the UNINITIALIZED sentinel. Once the first computation
 * succeeds, the provider reference is dropped.
 */
package unnamed;

import java.util.Objects;

public final class DoubleCheckProvider implements LazyProvider2, LazyValue {
    public static final Object UNINITIALIZED = new Object();
    public volatile LazyProvider2 provider;
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckProvider(LazyProvider2 lazyProvider2) {
        this.provider = lazyProvider2;
    }

    public static LazyValue create(LazyProvider2 lazyProvider2) {
        // An argument that is already a LazyValue is returned as it is, so create does not wrap it
        // a second time.
        if (lazyProvider2 instanceof LazyValue) {
            return (LazyValue) lazyProvider2;
        }
        return new DoubleCheckProvider(Objects.requireNonNull(lazyProvider2));
    }

    public static DoubleCheckProvider castOrWrap(LazyProvider2 lazyProvider2) {
        if (lazyProvider2 instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider) lazyProvider2;
        }
        return new DoubleCheckProvider(lazyProvider2);
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    obj = this.provider.get();
                    Object obj3 = this.value;
                    // A recursive call through provider.get() may already have stored a value. An
                    // outer result that differs from it throws instead of overwriting it.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    // Clearing the provider lets it, and everything it holds, be garbage-collected
                    // once the value is cached.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
