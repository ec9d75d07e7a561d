/*
 * Sends each SpectatorsListListener call across the binder held in remote. The arguments are
 * written into a Parcel after the interface descriptor, the call is transacted under the matching
 * SpectatorsListStub code, and the reply is checked for an exception written by the receiving
 * side. remote must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

/**
 * Calls a SpectatorsListListener behind a binder (SpectatorsListStub is the other side).
 */
public final class SpectatorsListListenerProxy implements SpectatorsListListener {

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public long getTableId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flags 0 makes the call wait for the reply, so readException can rethrow a failure
            // from the other side and getTableId can read its long.
            remote.transact(SpectatorsListStub.TRANSACTION_getTableId, data, reply, 0);
            reply.readException();
            return reply.readLong();
        } finally {
            // The finally block returns both parcels to the pool whether the transaction succeeded
            // or threw.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onSpectatorsList(List spectators) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeTypedList((List<IPlayerInfo>) spectators);
            remote.transact(SpectatorsListStub.TRANSACTION_onSpectatorsList, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onSpectatorShow(IPlayerInfo spectator) throws RemoteException {
        sendOne(SpectatorsListStub.TRANSACTION_onSpectatorShow, spectator);
    }

    @Override
    public void onSpectatorHide(IPlayerInfo spectator) throws RemoteException {
        sendOne(SpectatorsListStub.TRANSACTION_onSpectatorHide, spectator);
    }

    private void sendOne(int code, IPlayerInfo spectator) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A 1 before the parcelled player, or a lone 0 for null, matches the stub's readInt()
            // != 0 check before it creates the IPlayerInfo.
            if (spectator != null) {
                data.writeInt(1);
                spectator.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
