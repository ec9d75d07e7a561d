package unnamed;

import android.graphics.Bitmap;

/**
 * AvatarLoader's lookup of a shared avatar picture (cached under the negated avatar id): when
 * found it is stored for the user too; when not cached, the photo service sends it (the image
 * loader, as any picture by its id). The listeners of the request get it, or null.
 */
public final class LoadCallback implements BitmapLoadCallback, AvatarListener {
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
        // the shared picture is not cached either: asked from the photo service
        ImageKey key = new ImageKey();
        key.imageId = avatarKey;
        key.width = size;
        key.height = size;
        loader.connection.imageLoader.startRequest(key, this);
    }

    @Override
    public void onLoadStarted() {
    }

    /** The shared picture from the photo service (null when it has none). */
    @Override
    public void onAvatarLoaded(long imageId, int width, int height, Bitmap bitmap) {
        if (bitmap != null) {
            loader.imageCache.put(avatarKey, size, size, bitmap, null);
            onBitmapReady(imageId, bitmap);
        } else {
            AvatarLoader.notifyListeners(request, null);
        }
    }

    @Override
    public android.os.IBinder asBinder() {
        return null;
    }

    @Override
    public void onBitmapReady(long id, Bitmap bitmap) {
        loader.imageCache.put(request.timestamp, size, size, bitmap, null);
        AvatarLoader.notifyListeners(request, bitmap);
    }
}
