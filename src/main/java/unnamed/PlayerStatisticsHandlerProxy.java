/*
 * Sends each PlayerStatisticsHandler call through the wrapped IBinder. Every method obtains a
 * fresh request parcel, writes the interface token and any argument, and runs a synchronous
 * transact with its transaction code. It then rethrows a remote exception through readException,
 * reads the result if there is one, and recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Client side of the PlayerStatisticsHandler binder, with the transaction codes
 * PlayerStatisticsHandlerStub reads: 1 record, 2 player id, 3 game module id, 4 game kind id.
 */
public final class PlayerStatisticsHandlerProxy implements PlayerStatisticsHandler {
    /**
     * Written first into every request so the receiving side can check that the call is meant for
     * this interface.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void setRecord(IPlayerStatisticsRecord record) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The leading 1 or 0 tells the receiving side whether a record's parcel data follows,
            // so a null record travels as a single 0.
            if (record != null) {
                _data.writeInt(1);
                record.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // Flag 0 makes the call wait for the reply instead of being one-way.
            binder.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public long getPlayerIdValue() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(2, _data, _reply, 0);
            _reply.readException();
            // The result follows the exception header in the reply, so readException must come
            // first.
            return _reply.readLong();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getGameModuleId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(3, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public int getGameKindId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(4, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
