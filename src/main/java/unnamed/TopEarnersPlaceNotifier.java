package unnamed;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.ArrayList;

/**
 * The top earners place notifications not yet seen by the user, and the listeners that show them.
 */
public final class TopEarnersPlaceNotifier {
    public final ArrayList<IUserTopEarnersPlaceNotification> topEarners = new ArrayList<>();
    public final ArrayList<TopEarnersPlaceNotificationListener> listeners = new ArrayList<>();

    public synchronized boolean addListener(TopEarnersPlaceNotificationListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return false;
        }
        listeners.add(listener);
        return true;
    }

    public synchronized boolean removeListener(TopEarnersPlaceNotificationListener listener) {
        return listeners.remove(listener);
    }
}
