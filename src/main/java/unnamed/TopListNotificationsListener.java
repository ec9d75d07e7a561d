package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A client's listener of top list notifications as the statistics service holds it: the proxy of
 * the client's binder (descriptor PlayerTopListNotificationsListener). The service calls the
 * binder itself (transaction 3 tells a removed listener it is unsubscribed). Two proxies of one
 * binder are the same listener, so removing one registered through another proxy works.
 */
public class TopListNotificationsListener implements IInterface {

    public static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener";

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TopListNotificationsListener && binder != null
                && binder.equals(((TopListNotificationsListener) obj).binder);
    }

    @Override
    public int hashCode() {
        return binder == null ? 0 : binder.hashCode();
    }
}
