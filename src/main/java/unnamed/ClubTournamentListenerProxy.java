/*
 * Sends ClubTournamentListener calls across a binder to a listener object in another process.
 * Every method follows one pattern: obtain request and reply parcels, write the interface token so
 * the receiving side can check the interface, transact synchronously with flag 0, rethrow any
 * exception the receiving side reported through readException, and recycle both parcels in finally
 * even when the call throws. Methods with a result read it from the reply only after the exception
 * check.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubTournamentInfo;

/**
 * Client side of the ClubTournamentsListListener binder: each call writes the interface token and
 * its arguments, transacts its code and reads the remote exception, if any. Transaction codes: 2
 * closed, 3 id, 4 subscribed, 5 added, 6 removed, 7 updated.
 */
public final class ClubTournamentListenerProxy implements ClubTournamentListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onClosed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Flag 0 makes the call wait for the receiving side to finish, so it blocks the
            // calling thread for the round trip.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            // Recycling returns the parcels to the pool; they must not be used after this.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public long getId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            return _reply.readLong();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public boolean isSubscribed() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            // The boolean crosses the binder as an int; any non-zero value reads as true.
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onTournamentAdded(IClubTournamentInfo tournamentInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // A nullable parcelable goes as a presence int, 1 followed by its fields or 0 alone,
            // so the receiving side reads the int first to know whether an object follows.
            if (tournamentInfo != null) {
                _data.writeInt(1);
                tournamentInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onTournamentRemoved(long tournamentId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The tournament id is written as a plain long with no presence marker.
            _data.writeLong(tournamentId);
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onTournamentUpdated(IClubTournamentInfo tournamentInfo) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            if (tournamentInfo != null) {
                _data.writeInt(1);
                tournamentInfo.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
