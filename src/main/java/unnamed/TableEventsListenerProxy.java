/*
 * Client-side Binder proxy that turns each TableEventsListener call into a Parcel transaction on
 * remote. Every method writes the interface token, then its arguments, and makes a blocking
 * transact with a method code: 1 cleared, 2 added, 3 removed, 4 place taken, 5 place freed, 6
 * finished, 7 started, 8 changed, 9 unsubscribe. The reply is checked for an exception raised
 * remotely, and both parcels are recycled in finally. The receiving side has to read the arguments
 * in exactly the order written here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

public final class TableEventsListenerProxy implements TableEventsListener {
    /**
     * Null until assigned, and every call dereferences it, so it must be set before the first
     * call.
     */
    public IBinder remote;

    @Override
    public final void onPlaceTaken(int flags, long tableId, long flags2) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The token lets the receiving side check that the call is meant for this interface
            // before it reads any arguments.
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            // Arguments are written as tableId, flags2, then flags, which is not the parameter
            // order. The reader must follow this order.
            _data.writeLong(tableId);
            _data.writeLong(flags2);
            _data.writeInt(flags);
            // Flag 0 makes the call synchronous, so it blocks until the remote side has handled it
            // and filled the reply.
            this.remote.transact(4, _data, _reply, 0);
            // Rethrows locally any exception the remote side wrote into the reply.
            _reply.readException();
        } finally {
            // Runs even when transact throws, so the pooled parcels are always returned.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onTableAdded(long tableId, ITableInfo tableInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            // Always writes 1, the present marker, followed by the object's own fields. No path
            // writes the absent marker, so tableInfo must not be null.
            _data.writeInt(1);
            tableInfo.writeToParcel(_data, 0);
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onTableRemoved(long tableId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onTableChanged(long tableId, String str) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            // writeString also accepts null, so a null str is sent as null.
            _data.writeString(str);
            this.remote.transact(8, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void unsubscribe() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            // Carries no arguments beyond the token.
            this.remote.transact(9, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onTableStarted(long tableId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            this.remote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onCleared() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onPlaceFreed(int seatId, long tableId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            // tableId is written before seatId, the reverse of the parameter order.
            _data.writeLong(tableId);
            _data.writeInt(seatId);
            this.remote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onTableFinished(long tableId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            this.remote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

}
