// Stand-in for OkHttp's disk cache entry: only the members the app's kind-switch classes call.
package unnamed;

public class DiskCacheEntry {
    public final String key;
    public long size;

    public DiskCacheEntry(String key) {
        this.key = key;
    }
}
