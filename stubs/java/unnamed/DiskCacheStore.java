// Stand-in for OkHttp's DiskLruCache: only the members the app's kind-switch classes call.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * Unlike OkHttp's DiskLruCache, this stub ignores the directory, and initialize, flush and
 * removeEntry touch no files or journal.
 */
public class DiskCacheStore {
    public final long maxSize;
    public long size;
    public boolean mostRecentTrimFailed;
    public boolean closed;
    public final LinkedHashMap lruEntries = new LinkedHashMap(0, 0.75f, true);

    public DiskCacheStore(File directory, long maxSize, TaskScheduler scheduler) {
        this.maxSize = maxSize;
    }

    public synchronized void initialize() {
    }

    public synchronized void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    public static void validateKey(String key) {
        if (!key.matches("[a-z0-9_-]{1,120}")) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + '"');
        }
    }

    public synchronized boolean removeEntry(DiskCacheEntry entry) {
        lruEntries.remove(entry.key);
        size -= entry.size;
        return true;
    }

    public synchronized void close() throws IOException {
        closed = true;
    }

    public synchronized void flush() throws IOException {
    }
}
