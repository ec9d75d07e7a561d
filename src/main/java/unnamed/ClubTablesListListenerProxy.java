/*
 * Client-side proxy that forwards table-list listener calls over a binder to the remote stub, with
 * one synchronous transaction per call. Each method obtains a data parcel and a reply parcel and
 * writes the interface token and then its arguments. It transacts on remote and recycles both
 * parcels in finally, so they go back to the pool even when the call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubTableInfo;

import java.util.List;

/**
 * Each call writes the interface token, transacts a fixed code, and then reads any remote
 * exception. The codes must match the stub: 1 tables changed, 2 closed, 3 id, 4 subscribed, 5
 * added, 6 removed, 7 updated.
 */
public final class ClubTablesListListenerProxy implements ClubTableListener {

    /**
     * Must be set before any call: every transaction goes through it, and asBinder returns it as
     * the proxy's identity.
     */
    public IBinder remote;

    @Override
    public final void onClosed()
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
            // Flags 0 make a two-way call that blocks until the stub replies; readException then
            // rethrows any exception the stub wrote into the reply.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final boolean isSubscribed()
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result2 = false;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            // The stub sends the boolean as an int, and any nonzero value means subscribed.
            _result2 = _reply.readInt() != 0;
            return _result2;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final long getId()
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            // The long is read after the exception header, the same order in which the stub writes
            // them.
            return _reply.readLong();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onTableRemoved(long tableCount)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
            // The argument goes after the interface token, because the stub checks the token
            // before it reads any argument.
            _data.writeLong(tableCount);
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onTableAdded(IClubTableInfo tableInfo)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
            // The stub must read this object back with the matching creator before any other data.
            ParcelHelper.writeTypedObject(_data, tableInfo, 0);
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onTableUpdated(IClubTableInfo tableInfo)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
            ParcelHelper.writeTypedObject(_data, tableInfo, 0);
            // Same layout as onTableAdded; only the transaction code 7 tells the stub that this is
            // an update.
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onTablesChanged(List tables)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
            // writeTypedList writes -1 for a null list, otherwise the size and then each element
            // with a presence marker.
            _data.writeTypedList(tables);
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
