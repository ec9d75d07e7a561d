package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The photo service as screens see it (binder interface
 * "com.renlano.client.android.services.photo.aidl.IPhotoService"); ImageServiceStub is its local
 * side.
 */
public interface ImageService extends IInterface {

    String DESCRIPTOR = "com.renlano.client.android.services.photo.aidl.IPhotoService";

    /** Asks for the avatar of the user at the size; the answer goes to the listener. */
    void requestAvatar(long userId, int size, AvatarListener listener, boolean forceReload) throws RemoteException;

    /** The listener no longer waits for that avatar. */
    void cancelAvatarRequest(long userId, int size, AvatarListener listener) throws RemoteException;

    /**
     * Asks for the picture the photo service keeps under the id, at the size; the answer goes to
     * the listener's onAvatarLoaded with the picture's id.
     */
    void requestImage(long imageId, int width, int height, AvatarListener listener, boolean forceReload) throws RemoteException;

    /** The listener no longer waits for that picture. */
    void cancelImageRequest(long imageId, int width, int height, AvatarListener listener) throws RemoteException;

    /** Uploads the picture at the uri as the user's avatar. */
    void setAvatarUri(Uri uri) throws RemoteException;
}
