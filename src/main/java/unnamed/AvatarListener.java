package unnamed;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives an avatar requested from the photo service (binder interface
 * "com.renlano.client.android.services.photo.aidl.IAvatarListener").
 */
public interface AvatarListener extends IInterface {

    /** The avatar is not cached and is being fetched from the server. */
    void onLoadStarted() throws RemoteException;

    /** The avatar of the user at the size asked for; null when the user has none. */
    void onAvatarLoaded(long userId, int width, int height, Bitmap bitmap) throws RemoteException;
}
