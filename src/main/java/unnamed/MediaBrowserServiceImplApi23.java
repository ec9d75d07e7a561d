/*
 * When the compat service is created, builds a FrameworkBrowserService tied to both the compat
 * service and this implementation, stores it and forwards onCreate to it.
 */
package unnamed;

import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

public class MediaBrowserServiceImplApi23 extends MediaBrowserServiceImplBase {
    public final MediaBrowserServiceCompat mServiceCompat;

    public MediaBrowserServiceImplApi23(MediaBrowserServiceCompat mediaBrowserServiceCompat) {
        super(mediaBrowserServiceCompat);
        this.mServiceCompat = mediaBrowserServiceCompat;
    }

    @Override
    public final void onCreate() {
        int version = MediaBrowserCompatInfo.version;
        MediaBrowserService service = new FrameworkBrowserService(this.mServiceCompat, this);
        // Stored before its onCreate runs, so frameworkService is already set during that call.
        this.frameworkService = service;
        service.onCreate();
    }
}
