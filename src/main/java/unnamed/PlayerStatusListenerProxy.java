/*
 * Client-side Binder proxy for PlayerStatusListener. Each method writes the interface token into a
 * pooled Parcel, calls transact with a fixed code from 1 to 4, and checks the reply for a remote
 * exception. getPlayerId is the only method that reads a value back, a long. The remote field must
 * hold the target binder before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PlayerStatusListenerProxy implements PlayerStatusListener {
    public IBinder remote;

    @Override
    public final long getPlayerId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        long _result;
        try {
            // The receiving stub checks this token before it dispatches, so the string must match
            // the stub's descriptor exactly.
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            // Code 1 selects getPlayerId on the receiving side, and flag 0 makes the call wait for
            // the reply.
            remote.transact(1, _data, _reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the long is
            // read.
            _reply.readException();
            _result = _reply.readLong();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public final void onPlayerOnline() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            // Code 2 selects onPlayerOnline, and each code must match the stub's numbering.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onPlayerOffline() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            // Code 3 selects onPlayerOffline, and the reply carries no value beyond a possible
            // exception.
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onUnsubscribed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        // Returns the stored binder as is, which is null if remote was never set.
        return remote;
    }
}
