/*
 * Turns incoming binder transactions into TableEventsListener calls. onTransact answers the
 * interface query, passes codes outside 1 to 9 to Binder and checks the interface token. It then
 * reads each code's arguments from the parcel in a fixed order, calls the matching method and
 * writes an empty no-exception reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * The binder side of a TableEventsListener living in the app; TableEventsListenerProxy is the
 * other side and writes the arguments in the order read here.
 */
public abstract class TableEventsListenerStub extends Binder implements TableEventsListener {

    public TableEventsListenerStub() {
        // Registers this object under DESCRIPTOR so that a queryLocalInterface call in the same
        // process can return it directly instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code < 1 || code > 9) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                onCleared();
                break;
            case 2: {
                long tableId = data.readLong();
                ITableInfo info = data.readInt() != 0 ? ITableInfo.CREATOR.createFromParcel(data) : null;
                onTableAdded(tableId, info);
                break;
            }
            case 3:
                onTableRemoved(data.readLong());
                break;
            // The parcel order is table id, user id, place, while onPlaceTaken takes the place
            // first.
            case 4: {
                long tableId = data.readLong();
                long userId = data.readLong();
                int place = data.readInt();
                onPlaceTaken(place, tableId, userId);
                break;
            }
            case 5: {
                long tableId = data.readLong();
                int place = data.readInt();
                onPlaceFreed(place, tableId);
                break;
            }
            // Code 6 is the finished event and 7 the started one, the reverse of the order in
            // which the interface declares them.
            case 6:
                onTableFinished(data.readLong());
                break;
            case 7:
                onTableStarted(data.readLong());
                break;
            case 8: {
                long tableId = data.readLong();
                onTableChanged(tableId, data.readString());
                break;
            }
            // Only code 9 reaches here, since the range check above sends every other code to
            // Binder.
            default:
                unsubscribe();
                break;
        }
        reply.writeNoException();
        return true;
    }
}
