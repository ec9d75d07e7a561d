/*
 * Sends rating calls to a remote Binder. Each method obtains two Parcels, writes the interface
 * token and calls transact with its code: 3 for rank, 2 for total rating, 1 for adding a record.
 * It then rethrows any remote exception through readException, reads the reply, and recycles both
 * Parcels in finally. remote must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IRatingRecord;

/** Client-side proxy of the remote player rating handler. */
public final class PlayerRatingHandlerProxy implements PlayerRatingHandler {
    /** Remote binder the calls are sent to; assigned by the creator. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final int getRank() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
            // Flag 0 makes this a blocking two-way call, so the reply can be read right after it
            // returns.
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final long getTotalRating() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        long _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readLong();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final void addRecord(IRatingRecord record) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
            // The leading 1 tells the receiver a non-null record follows; record must not be null,
            // since writeToParcel is called on it unconditionally.
            _data.writeInt(1);
            record.writeToParcel(_data, 0);
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
