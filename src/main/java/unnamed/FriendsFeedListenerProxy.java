/*
 * Sends each FriendsFeedListener callback across the remote binder as a synchronous transaction.
 * Every method obtains a data parcel and a reply parcel, writes the interface token and its
 * arguments, and calls transact with code 1, 3 or 4. It then rethrows any exception the other side
 * reported and recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserFeedRecord;

import java.util.ArrayList;

/**
 * Client side of the FriendsFeedListener binder, with the transaction codes FriendsFeedListenerStub
 * reads: 1 records, 3 record, 4 record removed.
 */
public final class FriendsFeedListenerProxy implements FriendsFeedListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onFeedRecordsReceived(ArrayList records) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeTypedList(records);
            // Flags 0 makes this a two-way call, so it blocks until the receiving side returns a
            // reply.
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onFeedRecordReceived(IUserFeedRecord record) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // A 1 or 0 marker comes before the record so the reading side knows whether a record
            // follows; for null only the 0 is sent.
            if (record != null) {
                _data.writeInt(1);
                record.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onFriendsFeedRecordRemoved(long recordId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeLong(recordId);
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
