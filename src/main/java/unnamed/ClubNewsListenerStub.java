/*
 * Receives ClubNewsListener calls over Binder: onTransact checks the interface token, unmarshals
 * each call's arguments, invokes the matching method and writes an empty or single-value reply.
 * publishNews, registerThread and setLastNewsId do no work on the binder thread; they post
 * runnables to the handler. getLastNewsId answers with the clubId fixed at construction,
 * isSubscribed answers false, and clearCache does nothing.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubNewsThread;

import java.util.ArrayList;

// Binder-заглушка AIDL-колбэка ClubNewsListener.
// publishNews, registerThread и setLastNewsId передаются в handler.
public final class ClubNewsListenerStub extends Binder implements ClubNewsService {

    public final ClubNewsItem callbacks;
    public final ClubNewsSection handler;
    public final long clubId;

    public ClubNewsListenerStub(long clubId, ClubNewsSection handler) {
        // Registers this object under the descriptor so that queryLocalInterface in the same
        // process returns it directly instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
        this.callbacks = new ClubNewsItem(null);
        this.clubId = clubId;
        this.handler = handler;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int flag = 0;
        // Only call codes from 1 to 0xFFFFFF carry the interface token; system codes such as
        // INTERFACE_TRANSACTION skip the check, and a mismatched token makes enforceInterface
        // throw before any argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
        }
        switch (code) {
            case 1:
                // publishNews — список новостей передаётся в handler
                publishNews(data.createTypedArrayList(IClubNewsThread.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                // clearCache — только пустой ответ
                reply.writeNoException();
                return true;
            case 3:
                // getLastNewsId — возвращает clubId
                reply.writeNoException();
                reply.writeLong(clubId);
                return true;
            case 4:
                // isSubscribed — всегда false
                reply.writeNoException();
                reply.writeInt(flag);
                return true;
            case 5:
                // registerThread — поток новостей из Parcel, может быть null
                IClubNewsThread clubNewsThread = null;
                // A zero int marks a null parcelable, so registerThread can receive null.
                if (data.readInt() != 0) {
                    Parcelable.Creator creator = IClubNewsThread.CREATOR;
                    clubNewsThread = (IClubNewsThread) creator.createFromParcel(data);
                }
                registerThread(clubNewsThread);
                reply.writeNoException();
                return true;
            case 6:
                setLastNewsId(data.readLong());
                reply.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                return true;
        }
        // Codes not listed above, for example 7, go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public void publishNews(ArrayList news) {
        // A null list is dropped without posting, unlike registerThread, which posts even a null
        // thread.
        if (news != null) {
            handler.post(new DispatchRunnable7(21, this, news, false));
        }
    }

    @Override
    public boolean isSubscribed() {
        return false;
    }

    @Override
    public long getLastNewsId() {
        return clubId;
    }

    @Override
    public void setLastNewsId(long lastNewsId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs later on the handler with the captured id, so the binder call returns
                // before the id is stored.
                handler.setLastNewsId(lastNewsId);
            }
        });
    }

    @Override
    public void clearCache() {
        // пустая реализация на клиенте
    }

    @Override
    public void registerThread(IClubNewsThread thread) {
        handler.post(new DispatchRunnable7(22, this, thread, false));
    }
}
