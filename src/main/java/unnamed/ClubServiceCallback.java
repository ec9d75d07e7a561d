package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseClubActivity;
import com.renlano.client.android.services.clubs.IClubInfo;

/**
 * Binder end of the club info listener (AIDL ClubInfoChangeListener) of a club screen. The clubs
 * service calls it on a binder thread; every change is applied on the screen's main thread: new
 * info is stored in the screen and onClubReady runs, a removed club closes the screen.
 * Transaction codes: 1 info, 2 club id, 3 info changed, 4 club removed.
 */
public final class ClubServiceCallback extends Binder implements IClubManager {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener";

    public final BaseClubActivity activity;
    /**
     * Fixed at construction, so the service files the listener under the same club for as long as
     * it is registered.
     */
    public final long clubId;

    public ClubServiceCallback(BaseClubActivity activity) {
        attachInterface(this, DESCRIPTOR);
        this.activity = activity;
        this.clubId = activity.clubId;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case 1:
                addClub(data.readInt() != 0 ? IClubInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                reply.writeNoException();
                reply.writeLong(getVersion());
                return true;
            case 3:
                removeClub(data.readInt() != 0 ? IClubInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 4:
                clearClubs();
                reply.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * The club's info arrived or changed. A null info is ignored.
     */
    @Override
    public void addClub(final IClubInfo info) {
        if (info == null) {
            return;
        }
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                activity.clubInfo = info;
                activity.onClubReady();
            }
        });
    }

    /**
     * Ignored: the service tells of a changed club by addClub and of a removed one by clearClubs.
     */
    @Override
    public void removeClub(IClubInfo info) {
    }

    /**
     * The club was deleted or the user lost access to it: the screen has nothing left to show.
     */
    @Override
    public void clearClubs() {
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                // the last info stays: an operation's result may still name the club
                activity.finish();
            }
        });
    }

    @Override
    public long getVersion() {
        return clubId;
    }
}
