/*
 * Two-tier picture cache keyed by id and size, as in "12_64x64": an LruCache in memory and one
 * ".img" file per key in the config's directory. Reads check memory first, then disk. File writes
 * and deletions run on one shared daemon thread, so they happen in the order they were queued.
 * load does its disk lookup on that thread and delivers the answer through a main-looper Handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Pictures by id and size: in memory (when enabled) and as files in the config's folder. Files
 * older than maxAge count as missing.
 */
public final class ImageCache {
    /**
     * One single-threaded executor is shared by every ImageCache, so disk work across caches runs
     * one job at a time; its daemon thread does not keep the process alive.
     */
    private static final Executor DISK = Executors.newSingleThreadExecutor(new java.util.concurrent.ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ImageCache");
            thread.setDaemon(true);
            return thread;
        }
    });

    public final ImageCacheConfig config;
    public final LruCache<String, Bitmap> memory;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** A cache in the app's cache folder "images" with the default settings. */
    public ImageCache(android.content.Context context) {
        this(new ImageCacheConfig(context, "images"));
    }

    public ImageCache(ImageCacheConfig config) {
        this.config = config;
        // The limit is read once here and floored at 1 KB; later changes to memoryCacheSizeKb do
        // not resize the cache.
        int sizeKb = Math.max(1, config.memoryCacheSizeKb);
        this.memory = new LruCache<String, Bitmap>(sizeKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are weighed in whole KB with a minimum of 1, so a 40000-byte bitmap
                // counts as 39 and a tiny bitmap still takes 1.
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    public static String key(long id, int width, int height) {
        return id + "_" + width + "x" + height;
    }

    private File file(String key) {
        return new File(config.directory, key + ".img");
    }

    /** The picture from memory, or null (no disk access). */
    public Bitmap getFromMemory(long id, int width, int height) {
        return config.memoryCacheEnabled ? memory.get(key(id, width, height)) : null;
    }

    /** The picture from memory or disk, or null; reads the disk on the calling thread. */
    public Bitmap get(long id, int width, int height) {
        String key = key(id, width, height);
        Bitmap bitmap = config.memoryCacheEnabled ? memory.get(key) : null;
        if (bitmap != null) {
            return bitmap;
        }
        File file = file(key);
        // An expired file is reported as missing but left on disk; a later put of the same key
        // overwrites it.
        if (!file.isFile() || System.currentTimeMillis() - file.lastModified() > config.maxAge) {
            return null;
        }
        bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap != null && config.memoryCacheEnabled) {
            memory.put(key, bitmap);
        }
        return bitmap;
    }

    /** Stores the picture; data (its encoded bytes) goes to disk when given. */
    public void put(long id, int width, int height, Bitmap bitmap, byte[] data) {
        final String key = key(id, width, height);
        if (bitmap != null && config.memoryCacheEnabled) {
            memory.put(key, bitmap);
        }
        // Without encoded bytes the picture is kept only in memory, so it is lost on eviction or
        // when memory caching is off.
        if (data != null) {
            final byte[] bytes = data;
            DISK.execute(new Runnable() {
                @Override
                public void run() {
                    writeFile(key, bytes);
                }
            });
        }
    }

    private void writeFile(String key, byte[] bytes) {
        // Creates the folder on the first write; if that fails, the bytes are dropped without a
        // log.
        if (!config.directory.isDirectory() && !config.directory.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(bytes);
        } catch (IOException e) {
            Log.w("ImageCache", "can't write " + key, e);
        }
    }

    /**
     * Looks the picture up off the main thread and answers on the main thread: onBitmapReady when
     * found, onFrameStart when not.
     */
    public void load(final long id, final int width, final int height, final BitmapLoadCallback callback) {
        // A memory hit calls back at once on the caller's thread, not through the main handler.
        Bitmap cached = getFromMemory(id, width, height);
        if (cached != null) {
            callback.onBitmapReady(id, cached);
            return;
        }
        DISK.execute(new Runnable() {
            @Override
            public void run() {
                // get runs here on the disk thread, so it waits behind earlier queued writes and
                // may put the decoded bitmap into memory from this thread.
                final Bitmap bitmap = get(id, width, height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            callback.onBitmapReady(id, bitmap);
                        } else {
                            callback.onFrameStart(id);
                        }
                    }
                });
            }
        });
    }

    /** Forgets every size of the picture. */
    public void remove(final long id) {
        // The underscore keeps id 12 from matching keys of id 123 (prefix "12_" against "123_").
        final String prefix = id + "_";
        for (String key : memory.snapshot().keySet()) {
            if (key.startsWith(prefix)) {
                memory.remove(key);
            }
        }
        // Queued behind any pending writes, so files from earlier puts are deleted too; a put
        // after this call writes its file again.
        DISK.execute(new Runnable() {
            @Override
            public void run() {
                File[] files = config.directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.getName().startsWith(prefix)) {
                            file.delete();
                        }
                    }
                }
            }
        });
    }

    public void trimMemory() {
        // Clears only the memory tier; files on disk stay.
        memory.evictAll();
    }
}
