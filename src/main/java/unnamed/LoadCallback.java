package unnamed;

import android.graphics.Bitmap;

/**
 * AvatarLoader's lookup of a shared avatar picture (cached under the negated avatar id): when
 * found it is stored for the user too; the listeners of the request get it, or null.
 */
public final class LoadCallback implements BitmapLoadCallback {
    public final AvatarLoader loader;
    public final LongIntKey request;
    public final int size;
    public final AvatarInfo avatarInfo;
    public final long avatarKey;

    public LoadCallback(AvatarLoader loader, LongIntKey request, int size, AvatarInfo avatarInfo, long avatarKey) {
        this.loader = loader;
        this.request = request;
        this.size = size;
        this.avatarInfo = avatarInfo;
        this.avatarKey = avatarKey;
    }

    @Override
    public void onFrameStart(long id) {
        // the shared picture is not cached either
        AvatarLoader.notifyListeners(request, null);
    }

    @Override
    public void onBitmapReady(long id, Bitmap bitmap) {
        loader.imageCache.put(request.timestamp, size, size, bitmap, null);
        AvatarLoader.notifyListeners(request, bitmap);
    }
}
