/*
 * Client-side binder proxy that turns each listener call into a transaction on the remote binder
 * and waits for its reply, using the codes and parcel layout that the listener's stub reads back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IDoubleBonusCardInfo;

/**
 * Remote side of IDoubleBonusCardInfoListener: sends the calls to a listener in another process with the codes its
 * stub reads; a parcelable travels as an int flag and the parcelable.
 */
public final class DoubleBonusCardInfoListenerProxy implements IDoubleBonusCardInfoListener {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onDoubleBonusCardInfo(IDoubleBonusCardInfo info) throws RemoteException {
        send(1, info, null);
    }

    @Override
    public void onDoubleBonusCardRefreshed() throws RemoteException {
        send(2, null, null);
    }

    /**
     * Code 1 writes the interface token, then 1 and the parcelable, or 0 for null, matching the
     * stub's readInt check; code 2 sends only the token. reply.readException rethrows an exception
     * raised remotely, and finally recycles both parcels even then.
     */
    private void send(int code, Parcelable value, Boolean flag) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (code != 2) {
                if (value != null) {
                    data.writeInt(1);
                    value.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                if (flag != null) {
                    data.writeInt(flag ? 1 : 0);
                }
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
