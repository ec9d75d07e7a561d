// Stand-in for the image loader's LRU memory cache: only what the app's code names.
package unnamed;

public class MemoryCache {
    public final int maxSize;

    public MemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
