package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.JagServiceBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Local side of ImageService: avatars come from the avatar cache, else from the server through
 * the avatar loader (ThumbnailCallback decides which); other pictures likewise from the images
 * cache or the image loader.
 */
public final class ImageServiceStub extends Binder implements ImageService {
    public final DataServiceHolder service;

    public ImageServiceStub(DataServiceHolder service) {
        this.service = service;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void requestAvatar(long userId, int size, AvatarListener listener, boolean forceReload) {
        if (forceReload) {
            service.avatarCache.remove(userId);
        }
        // a user whose avatar is a shared picture is looked up under that picture's key
        Long sharedKey = service.avatarLoader.avatarTarget != null ? service.avatarLoader.avatarTarget.get(userId) : null;
        Bitmap cached = service.avatarCache.getFromMemory(sharedKey != null ? sharedKey : userId, size, size);
        if (cached != null) {
            try {
                listener.onAvatarLoaded(userId, size, size, cached);
            } catch (RemoteException e) {
                Log.w("ImageService", "listener gone", e);
            }
            return;
        }
        service.avatarCache.load(userId, size, size, new ThumbnailCallback(service.avatarLoader, userId, size, listener));
    }

    @Override
    public void cancelAvatarRequest(long userId, int size, AvatarListener listener) {
        LongIntKey key = new LongIntKey();
        key.timestamp = userId;
        key.index = size;
        service.avatarLoader.cancelRequest(key, listener);
    }

    /**
     * The picture comes from the images cache; when it has none, from the server through the
     * image loader.
     */
    @Override
    public void requestImage(final long imageId, final int width, final int height, final AvatarListener listener, boolean forceReload) {
        if (forceReload) {
            service.imageCache.remove(imageId);
        }
        service.imageCache.load(imageId, width, height, new BitmapLoadCallback() {
            @Override
            public void onFrameStart(long id) {
                try {
                    listener.onLoadStarted();
                } catch (RemoteException e) {
                    Log.w("ImageService", "listener gone", e);
                }
                ImageKey key = new ImageKey();
                key.imageId = imageId;
                key.width = width;
                key.height = height;
                service.imageLoader.startRequest(key, listener);
            }

            @Override
            public void onBitmapReady(long id, Bitmap bitmap) {
                try {
                    listener.onAvatarLoaded(imageId, width, height, bitmap);
                } catch (RemoteException e) {
                    Log.w("ImageService", "listener gone", e);
                }
            }
        });
    }

    @Override
    public void cancelImageRequest(long imageId, int width, int height, AvatarListener listener) {
        ImageKey key = new ImageKey();
        key.imageId = imageId;
        key.width = width;
        key.height = height;
        service.imageLoader.cancelRequest(key, listener);
    }

    /**
     * Takes the picture as the current user's avatar: it is uploaded to the photo service, and
     * once the server took it, stored in the avatar cache under the user's id (at its own size)
     * and the screens are told. A web address (a social network's picture) is downloaded; other
     * addresses are read through the content resolver.
     */
    @Override
    public void setAvatarUri(Uri uri) {
        BaseApplication application = service.getBaseApplication();
        long userId = application.getRequestState().userId;
        boolean web = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        try (InputStream in = web ? new URL(uri.toString()).openStream()
                : application.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            byte[] data = out.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                Log.w("ImageService", "not a picture: " + uri);
                return;
            }
            RequestBuilder request = new RequestBuilder();
            request.hasUpload = true;
            request.upload = new AvatarResult();
            request.upload.hasImage = true;
            request.upload.image = ByteBlob.wrap(0, data.length, data);
            NestedValue result = (NestedValue) service.sendRequest(request, NestedValue.class);
            if (!JagServiceBase.isResultOk(result)) {
                Log.w("ImageService", "the server did not take the avatar: " + (result != null ? result.description : "no answer"));
                return;
            }
            service.avatarCache.remove(userId);
            service.avatarCache.put(userId, bitmap.getWidth(), bitmap.getHeight(), bitmap, data);
            service.notifyAvatarChanged(userId);
        } catch (IOException e) {
            Log.w("ImageService", "can't read " + uri, e);
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ImageService", "can't upload the avatar", e);
        }
    }
}
