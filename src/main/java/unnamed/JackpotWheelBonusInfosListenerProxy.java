/*
 * Client side of a Binder call: onBonusInfosChanged packs the interface token and the list into a
 * Parcel, sends it to the remote binder as the first transaction code and waits for the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Remote side of IJackpotWheelBonusInfosListener: sends the items to a listener in another process.
 */
public final class JackpotWheelBonusInfosListenerProxy implements IJackpotWheelBonusInfosListener {
    public IBinder remote;

    @Override
    public final void onBonusInfosChanged(ArrayList bonusInfos) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ActionCallback.DESCRIPTOR);
            data.writeTypedList(bonusInfos);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
