/*
 * Keeps the delegate's ConversionResult in an AtomicReference for ttlMillis. Each call returns
 * that same result until its entry expires, and then the delegate is asked for a new one.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedExpiringProvider implements AsyncProvider {
    public final AtomicReference cache = new AtomicReference();
    public final TimeSource settings;
    public final AsyncProvider delegate;
    public final long ttlMillis;

    public CachedExpiringProvider(AsyncProvider delegate, long ttlMillis, TimeSource settings) {
        this.settings = settings;
        this.delegate = delegate;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final int getStage() {
        return 16;
    }

    @Override
    public final ConversionResult createFuture() {
        long l;
        AtomicReference ref = this.cache;
        ExpiringEntry entry = (ExpiringEntry) ref.get();
        if (entry != null) {
            // The time source is only null-checked here. Expiry is compared against
            // SystemClock.elapsedRealtime.
            entry.timeSource.getClass();
            l = SystemClock.elapsedRealtime();
            // Reuse the cached result until it expires
            if (entry.expiresAt >= l) {
                return entry.result;
            }
        }
        // A missing or expired entry is replaced. Reading and setting are separate steps, so two
        // callers can each create an entry, and the entry set last is the one kept.
        entry = new ExpiringEntry(this.delegate.createFuture(), this.ttlMillis, this.settings);
        ref.set(entry);
        return entry.result;
    }
}
