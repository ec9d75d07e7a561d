/*
 * Each listener callback is packed into a Parcel and sent synchronously through the remote binder
 * under a transaction code from 1 to 8. Any exception that the receiving side wrote into the reply
 * is thrown again here. Every call writes the interface token first and then its arguments in a
 * fixed order. In the calls that carry a kind, the tournament id goes before the kind, which is
 * the reverse of the parameter order. Both parcels are recycled in finally, so they go back to the
 * pool even when transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Client side of the TournamentListEventsListener binder: arguments go in the order
 * TournamentListEventsListenerStub reads them.
 */
public final class TournamentListEventsListenerProxy implements TournamentListEventsListener {
    /**
     * This is the interface token written at the start of every call, and it must match the token
     * the receiving side expects before it reads the arguments.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onTournamentUpdated(long tournamentId, ITournamentInfo tournamentInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            // A null info is sent as the flag 0 with nothing after it, while a present info is
            // sent as the flag 1 followed by the parcelled info. The reader uses the flag to tell
            // the two cases apart.
            if (tournamentInfo != null) {
                data.writeInt(1);
                tournamentInfo.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make this a blocking call, so transact returns only after the receiver has
            // run the method and filled the reply.
            remote.transact(1, data, reply, 0);
            // An exception that the receiver recorded in the reply is thrown here as if the call
            // had failed locally.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentRemoved(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPlayersChanged(int tournamentKind, long tournamentId, long playersCount) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The wire order is id, then kind, then count, and the receiving side must read them
            // in exactly this order.
            data.writeLong(tournamentId);
            data.writeInt(tournamentKind);
            data.writeLong(playersCount);
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentStarted(int tournamentKind, long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The id is written before the kind here too, even though the kind comes first among
            // the parameters.
            data.writeLong(tournamentId);
            data.writeInt(tournamentKind);
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPrizesChanged(long tournamentId, long prizeFund) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Both values are longs, written as id first and prize fund second.
            data.writeLong(tournamentId);
            data.writeLong(prizeFund);
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentStateChanged(int tournamentKind, long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeInt(tournamentKind);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentFinished(int tournamentKind, long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(tournamentId);
            data.writeInt(tournamentKind);
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onListChanged() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // This call has no arguments, so the parcel holds only the interface token.
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
