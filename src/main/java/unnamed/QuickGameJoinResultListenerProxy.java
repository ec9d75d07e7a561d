/*
 * Caller side of QuickGameJoinResultListener: it packs the flag into a parcel as 1 or 0 and sends
 * it to the remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a QuickGameJoinResultListener behind a binder.
 */
public final class QuickGameJoinResultListenerProxy implements QuickGameJoinResultListener {

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onQuickJoinResult(boolean joined) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(joined ? 1 : 0);
            // Flags 0 make a blocking two-way call; readException rethrows any exception the
            // remote side wrote, and finally recycles both parcels either way.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
