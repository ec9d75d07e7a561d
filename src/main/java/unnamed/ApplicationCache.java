package unnamed;

import android.util.LruCache;

/**
 * Values the screens keep for the life of the process (created once by the first login screen).
 * At most 64 entries are kept; the least recently used goes first.
 */
public final class ApplicationCache {

    public final LruCache<String, Object> values = new LruCache<>(64);

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void clear() {
        values.evictAll();
    }
}
