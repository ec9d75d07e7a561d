package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.renlano.client.android.services.JagServiceBase;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;

/**
 * Pictures of the photo service that are shown in views (club logos, items, achievements): the
 * server is asked for the picture with the id at the size (the same request as an avatar, with the
 * picture's id in place of the user's), the answer goes to the cache and to every listener of the
 * request. The queue reports views gone before their picture came.
 */
public final class ImageLoader extends AsyncLoader {
    public DataServiceHolder service;
    public ImageCache cache;
    public final ReferenceQueue referenceQueue = new ReferenceQueue();

    /** Drops the requests whose view was collected. */
    public void purgeCollected() {
        Object reference;
        while ((reference = referenceQueue.poll()) != null) {
            synchronized (this) {
                if (activeRequests != null) {
                    activeRequests.values().remove(reference);
                }
                if (pendingRequests != null) {
                    pendingRequests.values().remove(reference);
                }
            }
        }
    }

    @Override
    public final Object loadInBackground(LoadRequest loadRequest) {
        ImageKey key = (ImageKey) loadRequest;
        PlayerRequestParams params = new PlayerRequestParams(3, false);
        params.hasId = true;
        params.id = key.imageId;
        params.hasSize = true;
        params.size = Math.max(key.width, key.height);
        RequestBuilder request = new RequestBuilder();
        request.hasParams = true;
        request.params = params;
        try {
            return service.sendRequest(request, AvatarResult.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            return null;
        }
    }

    @Override
    public final void deliverResult(LoadRequest request, Object result) {
        ImageKey key = (ImageKey) request;
        Bitmap bitmap = null;
        if (result != null) {
            byte[] bytes = ((AvatarResult) result).image.toByteArray();
            bitmap = AppUtils.decodeBitmap(bytes);
            if (bitmap != null && cache != null) {
                cache.put(key.imageId, key.width, key.height, bitmap, bytes);
            }
        }
        notifyListeners(key, bitmap);
    }

    /** Gives the picture (null when there is none) to every listener of the request. */
    public static void notifyListeners(ImageKey key, Bitmap bitmap) {
        for (AvatarListener listener : new ArrayList<AvatarListener>(key.listeners)) {
            try {
                listener.onAvatarLoaded(key.imageId, key.width, key.height, bitmap);
            } catch (RemoteException ignored) {
            }
        }
    }
}
