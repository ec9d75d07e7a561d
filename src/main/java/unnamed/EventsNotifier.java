package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The infocenter's view of the app service's client events (ClientState): their lists by type
 * and the listeners told of each change. Screens get it from AppService2.getEventsNotifier().
 */
public final class EventsNotifier {

    public final ClientState state;

    public EventsNotifier(ClientState state) {
        this.state = state;
    }

    /** The listener is also run once at once, so it starts from the current events. */
    public void addListener(Runnable listener) throws RemoteException {
        state.addListener(listener);
        listener.run();
    }

    public void removeListener(Runnable listener) throws RemoteException {
        state.removeListener(listener);
    }

    public ArrayList<Bundle> getEvents(int type) throws RemoteException {
        return state.getEvents(type);
    }

    /** Drops a handled event (the bundle's values name it). */
    public void removeEvent(int type, Bundle event) throws RemoteException {
        state.removeEvent(type, event);
    }
}
