package unnamed;

import android.graphics.Bitmap;

/**
 * Answer of ImageCache.load: onBitmapReady with the cached picture, or onFrameStart when the cache
 * has none and it must be fetched.
 */
public interface BitmapLoadCallback {
    /** Not cached: the caller fetches it (id is the key that was asked for). */
    void onFrameStart(long id);

    /** Found in the cache. */
    void onBitmapReady(long id, Bitmap bitmap);
}
