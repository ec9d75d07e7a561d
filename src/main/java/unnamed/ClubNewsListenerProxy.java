/*
 * Sends ClubNewsService calls across a binder to a remote ClubNewsListener object. Each method
 * obtains two parcels, writes DESCRIPTOR and its arguments, makes a blocking transact with its own
 * code, and lets readException rethrow a remote failure before any result is read. The remote
 * binder is the only state and all calls share it. Both parcels are recycled in finally, so an
 * exception does not leak them.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubNewsThread;

import java.util.ArrayList;

/**
 * Client side of the ClubNewsListener binder: each call writes the interface token and its
 * arguments, transacts its code and reads the remote exception, if any. Transaction codes: 1 news,
 * 2 closed, 3 id, 4 subscribed, 5 thread, 6 last news id (as ClubNewsListenerStub reads them).
 */
public final class ClubNewsListenerProxy implements ClubNewsService {
    /**
     * Must equal the descriptor the receiving side checks, or every transaction is refused.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubNewsListener";

    /**
     * Must be set before any call; asBinder returns it unchanged.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void publishNews(ArrayList news) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Writes the element count and then each element; a null list is written as count -1.
            _data.writeTypedList(news);
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void clearCache() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // Sends the interface token alone, with no arguments.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public long getLastNewsId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, _data, _reply, 0);
            // Runs before the long is read, so a remote failure throws here instead of returning a
            // value.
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
            // Any nonzero int counts as subscribed.
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void registerThread(IClubNewsThread thread) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // A marker of 1 is followed by the thread's parcel body; 0 alone stands for null.
            if (thread != null) {
                _data.writeInt(1);
                thread.writeToParcel(_data, 0);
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
    public void setLastNewsId(long newsId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The id goes as a long, right after the token.
            _data.writeLong(newsId);
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
