/*
 * Bitmap load callback that reports one avatar, identified by key and size, to a remote listener.
 * onFrameStart notifies the listener, then finds a cached key or builds one and asks the cache to
 * start a request. onBitmapReady forwards the bitmap. RemoteException from the listener is
 * swallowed, so a failed remote call does not stop the load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class ThumbnailCallback implements BitmapLoadCallback {
    public final AvatarLoader cache;
    public final long key;
    public final int size;
    public final AvatarListener remote;

    public ThumbnailCallback(AvatarLoader cache, long key, int size, AvatarListener remote) {
        this.cache = cache;
        this.key = key;
        this.size = size;
        this.remote = remote;
    }

    @Override
    public final void onFrameStart(long timeUs) {
        try {
            remote.onLoadStarted();
        } catch (RemoteException e) {
        }
        AvatarLoader cache = this.cache;
        long key = this.key;
        int size = this.size;
        AvatarListener remote = this.remote;
        LongIntKey avatarKey = null;
        // The cache's single lookupKey is reused as a probe, so it is filled and queried under its
        // own lock.
        synchronized (cache.lookupKey) {
            LongIntKey lookupKey = cache.lookupKey;
            lookupKey.timestamp = key;
            lookupKey.index = size;
            avatarKey = (LongIntKey) cache.getFromCache(lookupKey);
        }
        // On a miss a new key is built, because lookupKey is shared and other threads may
        // overwrite it.
        if (avatarKey == null) {
            avatarKey = new LongIntKey();
            avatarKey.timestamp = key;
            avatarKey.index = size;
        }

        cache.startRequest(avatarKey, remote);
    }

    @Override
    public final void onBitmapReady(long timeUs, Bitmap bitmap) {
        try {
            // size is passed for both of the two size arguments.
            remote.onAvatarLoaded(key, size, size, bitmap);
        } catch (RemoteException e) {
        }
    }
}
