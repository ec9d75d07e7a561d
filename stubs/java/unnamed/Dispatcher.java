// Stand-in for the media player library's listener set: only the members the app's kind-switch classes call.
// Events are queued and handed to the listeners when flushed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    /** Hears each flushed event: its flag and its action. */
    public interface Listener {
        void onEvent(int eventFlag, Action action);
    }

    public final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Object[]> queued = new ArrayList<Object[]>();

    public synchronized void post(int eventFlag, Action action) {
        queued.add(new Object[] {eventFlag, action});
    }

    public void flush() {
        List<Object[]> events;
        synchronized (this) {
            events = new ArrayList<Object[]>(queued);
            queued.clear();
        }
        for (Object[] event : events) {
            for (Listener listener : listeners) {
                listener.onEvent((Integer) event[0], (Action) event[1]);
            }
        }
    }
}
