package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Settings of an ImageCache: its folder under the app's cache folder, the memory tier size and
 * how long pictures on disk stay valid.
 */
public final class ImageCacheConfig {
    public final Context context;
    public final String name;
    public final File directory;
    public boolean memoryCacheEnabled = true;
    public int memoryCacheSizeKb = 1024;
    // milliseconds a picture on disk stays valid
    public long maxAge = 7L * 24 * 60 * 60 * 1000;

    public ImageCacheConfig(Context context, String name) {
        this.context = context;
        this.name = name;
        this.directory = new File(context.getCacheDir(), name);
    }
}
