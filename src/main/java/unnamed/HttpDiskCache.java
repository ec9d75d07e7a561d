/*
 * Wraps a DiskCacheStore over a directory and a size limit, scheduled on TaskScheduler.shared, and
 * removes cached entries keyed by request URL. close and flush pass straight through to the store.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class HttpDiskCache implements Closeable, Flushable {
    public final DiskCacheStore cache;

    public HttpDiskCache(File file, long maxSize) {
        this.cache = new DiskCacheStore(file, maxSize, TaskScheduler.shared);
    }

    public final synchronized void sync() {
    }

    public final void remove(HttpRequest request) throws IOException, NoSuchAlgorithmException {
        NullChecks.checkNotNullParameter(request, "request");
        DiskCacheStore store = this.cache;
        String key = ViewUtils.cacheKey(request.url);
        // All work runs under the store's monitor. The store is initialized and checked as open
        // before the key is validated and looked up; a missing entry is a no-op.
        synchronized (store) {
            NullChecks.checkNotNullParameter(key, "key");
            store.initialize();
            store.checkNotClosed();
            DiskCacheStore.validateKey(key);
            DiskCacheEntry entry = (DiskCacheEntry) store.lruEntries.get(key);
            if (entry != null) {
                store.removeEntry(entry);
                // After a removal the size may be back within maxSize, so the earlier trim-failure
                // flag is cleared.
                if (store.size <= store.maxSize) {
                    store.mostRecentTrimFailed = false;
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        this.cache.close();
    }

    @Override
    public final void flush() throws IOException {
        this.cache.flush();
    }
}
