package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ParcelableObject;

/**
 * Receives the answer of a request the tournament service sends on the caller's behalf (binder
 * interface "com.renlano.client.android.services.aidl.ISyncResponseHandler"). The answer is
 * wrapped in a ParcelableObject whose value is the parcelable response, or is null when the
 * server did not answer.
 */
public interface ISyncResponseHandler extends IInterface {
    void onResponse(ParcelableObject response) throws RemoteException;
}
