/*
 * Binder callback interface delivering a status value and a file descriptor for a prepared file;
 * both calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzbb;

public interface FileCallback extends IInterface {
    public void onResult(zzbb status) throws RemoteException;

    public void onFileReady(ParcelFileDescriptor result) throws RemoteException;
}
