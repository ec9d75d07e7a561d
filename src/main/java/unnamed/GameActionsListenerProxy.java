/*
 * Forwards each GameActionsListener callback to the remote binder as a synchronous transaction,
 * taking the transaction code from BasePresenter's constants. Two helpers hold the shared parcel
 * layouts: sendLists writes an optional table bundle followed by the places list, and sendAction
 * writes an optional bundle followed by the action string. Every call writes the interface token
 * first, waits for the reply, rethrows any exception reported there and recycles its parcels in
 * finally.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Calls a GameActionsListener that lives behind a binder (see BasePresenter for the other side).
 */
public final class GameActionsListenerProxy implements GameActionsListener {

    /**
     * Must be set before the first call; every method transacts on it and asBinder returns it.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private void sendLists(int code, Bundle table, ArrayList places) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A 1 or 0 marker comes before the bundle so the reading side can tell a null table
            // from a present one.
            if (table != null) {
                data.writeInt(1);
                table.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Unlike the bundle, the list is written directly with writeList, which encodes a null
            // list by itself.
            data.writeList(places);
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private void sendAction(int code, Bundle bundle, String action) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The action string follows the bundle, so the reading side must read the bundle first
            // and the string second.
            data.writeString(action);
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onInitialState(Bundle table, ArrayList places) throws RemoteException {
        sendLists(BasePresenter.TRANSACTION_onInitialState, table, places);
    }

    @Override
    public void onGameAction(Bundle data, String action) throws RemoteException {
        sendAction(BasePresenter.TRANSACTION_onGameAction, data, action);
    }

    @Override
    public void onPlaceEvent(Bundle data, String action) throws RemoteException {
        sendAction(BasePresenter.TRANSACTION_onPlaceEvent, data, action);
    }

    @Override
    public void onEvent(Bundle data, String action) throws RemoteException {
        sendAction(BasePresenter.TRANSACTION_onEvent, data, action);
    }

    @Override
    public void onPlayerChanged(Bundle data, String action) throws RemoteException {
        sendAction(BasePresenter.TRANSACTION_onPlayerChanged, data, action);
    }

    @Override
    public void onTableUpdate(Bundle table, ArrayList places) throws RemoteException {
        sendLists(BasePresenter.TRANSACTION_onTableUpdate, table, places);
    }

    @Override
    public void onDetached() throws RemoteException {
        // Only the interface token is sent; the transaction code alone tells the other side what
        // happened.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(BasePresenter.TRANSACTION_onDetached, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
