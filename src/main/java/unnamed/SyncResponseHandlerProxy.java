/*
 * Sends ISyncResponseHandler.onResponse calls over the binder held in remote as transaction 1. It
 * packs the interface token and the optional response into a parcel and rethrows any exception the
 * other side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.ParcelableObject;

/**
 * Client side of the ISyncResponseHandler binder (see AbstractTaskCallback).
 */
public final class SyncResponseHandlerProxy implements ISyncResponseHandler {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.aidl.ISyncResponseHandler";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResponse(ParcelableObject response) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A leading int tells the receiving side whether a ParcelableObject follows: 1
            // followed by its contents, or 0 for null.
            if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels come from the pool and go back to it even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
