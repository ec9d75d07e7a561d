/*
 * Connection record for one browser package in a MediaBrowserServiceCompat, which also watches
 * that browser's binder. binderDied is called on a binder thread, so it only posts
 * DispatchRunnable2 with action 6 to the service's handler. The handling then runs on the
 * handler's thread.
 */
package unnamed;

import android.os.Build;
import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;

public final class MediaBrowserConnection implements IBinder.DeathRecipient {
    public final HashMap connections;
    public final String packageName;
    public final MediaBrowserServiceCompat service;
    public final TypedDelegate delegate;
    /** The browser's callbacks; their messenger's binder keys this connection in the service. */
    public ServiceCallbacks callbacks;

    public MediaBrowserConnection(MediaBrowserServiceCompat mediaBrowserServiceCompat, String str, int i, int i2, TypedDelegate typedDelegate) {
        this.service = mediaBrowserServiceCompat;
        this.connections = new HashMap();
        this.packageName = str;
        // The two ints and the package name reach ApiHelper.createRemoteUserInfo only on Android P
        // (API 28) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ApiHelper.createRemoteUserInfo(i, str, i2);
        }
        this.delegate = typedDelegate;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        this.service.mHandler.post(new DispatchRunnable2(this, 6));
    }
}
