/*
 * Sends listener callbacks across a binder to the object held in remote. Each call writes the
 * interface token, transacts synchronously with flags 0, calls readException so that a failure
 * reported by the remote side is rethrown here, and recycles both parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

/**
 * Client side of the JmPurchaseTournamentBonusInfoListener binder: the calls go in the order and
 * with the codes JmPurchaseTournamentBonusInfoListenerStub reads (1 offer on subscribing, 2
 * changed offer, 3 offer gone); an offer travels as an int flag and the parcelable.
 */
public final class JmPurchaseTournamentBonusInfoListenerProxy implements IJmPurchaseTournamentBonusInfoListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener";

    /**
     * Must be set before any call; asBinder hands it out unchanged.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onInfoReceived(IJmPurchaseTournamentBonusInfo info) throws RemoteException {
        send(1, info);
    }

    @Override
    public void postInfo(IJmPurchaseTournamentBonusInfo info) throws RemoteException {
        send(2, info);
    }

    @Override
    public void onInfoCleared() throws RemoteException {
        // Carries only the interface token and no offer.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * A null info is written as flag 0 with no body, and the stub then reads it back as null; a
     * non-null info is written as flag 1 followed by its parcelable.
     */
    private void send(int code, IJmPurchaseTournamentBonusInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (info != null) {
                data.writeInt(1);
                info.writeToParcel(data, 0);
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
