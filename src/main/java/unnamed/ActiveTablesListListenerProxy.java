/*
 * Turns each listener call into a Parcel and sends it over the binder in remote, with one
 * transaction code per method. Each call writes the interface token, then its arguments in a fixed
 * order, and waits for the reply, whose readException rethrows an exception the far side reported;
 * both parcels are recycled in finally even when transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Calls an ActiveTablesListListener behind a binder (ActiveTablesListListenerStub is the other
 * side).
 */
public final class ActiveTablesListListenerProxy implements ActiveTablesListListener {

    /**
     * The far side picks the method to run by these numbers, so both sides must keep the same code
     * for each method.
     */
    private static final int TRANSACTION_onActiveTableChanged = IBinder.FIRST_CALL_TRANSACTION;
    private static final int TRANSACTION_onTablesListed = IBinder.FIRST_CALL_TRANSACTION + 1;

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onTablesListed(Table[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeTypedArray(tables, 0);
            remote.transact(TRANSACTION_onTablesListed, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onActiveTableChanged(Table prevTable, Table curTable, int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeTable(data, prevTable);
            writeTable(data, curTable);
            data.writeInt(index);
            remote.transact(TRANSACTION_onActiveTableChanged, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * A nullable table goes as a presence flag: 1 followed by the table's own parcel, or 0 alone.
     * The reader must take the int first to know whether a table follows.
     */
    private static void writeTable(Parcel data, Table table) {
        if (table != null) {
            data.writeInt(1);
            table.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }
}
