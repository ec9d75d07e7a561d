package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.InfocenterActivity;

import java.util.ArrayList;

/**
 * Runs the infocenter's accept or decline action on each chosen record off the main thread
 * (kind 1), then drops the handled events from the client events. The result is the number of
 * records handled.
 */
public final class EventsActionTask extends BaseLoader<Object> {

    public final InfocenterActivity activity;
    public final int kind;
    public ArrayList<ClientRecord> records;
    public EventAction callback;

    public EventsActionTask(InfocenterActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object loadInBackground() {
        int handled = 0;
        EventsNotifier notifier = activity.eventsNotifier;
        for (ClientRecord record : records) {
            callback.handleNotification(record);
            handled++;
            if (notifier != null && record.extras != null) {
                try {
                    notifier.removeEvent(record.count, record.extras);
                } catch (RemoteException e) {
                    // the event stays listed
                }
            }
        }
        return handled;
    }
}
