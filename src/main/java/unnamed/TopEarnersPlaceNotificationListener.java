package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.ArrayList;

/**
 * A client's listener of top earners place notifications as the statistics service holds it: the
 * proxy of the client's binder (descriptor TopEarnersPlaceNotificationListener). Transaction 1
 * hands over the notifications not yet seen. Two proxies of one binder are the same listener.
 */
public class TopEarnersPlaceNotificationListener implements IInterface {

    public static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener";

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** Sends the current list of unseen notifications to the client. */
    public void onTopEarnersChanged(ArrayList<IUserTopEarnersPlaceNotification> notifications) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeTypedList(notifications);
            binder.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TopEarnersPlaceNotificationListener && binder != null
                && binder.equals(((TopEarnersPlaceNotificationListener) obj).binder);
    }

    @Override
    public int hashCode() {
        return binder == null ? 0 : binder.hashCode();
    }
}
