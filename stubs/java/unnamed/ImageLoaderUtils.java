// Stand-in for the image loader's (Picasso's) Utils, whose copy in the tree (CacheUtils) is a
// library piece that stays out of the build: only the member the app's code names.
package unnamed;

public final class ImageLoaderUtils {
    /** The shared builder of cache keys (main thread only). */
    public static final StringBuilder KEY_BUILDER = new StringBuilder();

    private ImageLoaderUtils() {
    }

    /**
     * The HTTP disk cache of the image loader in the directory (its copy in the tree,
     * HttpDiskCache, stays out of the build): here only the directory, made if missing.
     */
    public static Object createDiskCache(java.io.File dir, long maxSize) {
        dir.mkdirs();
        return dir;
    }
}
