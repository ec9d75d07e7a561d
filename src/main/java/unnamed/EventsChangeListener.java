package unnamed;

import com.renlano.client.android.app.activities.InfocenterActivity;

/**
 * Told by the client events (any thread) that they changed; the infocenter reloads its list on
 * the main thread.
 */
public final class EventsChangeListener implements Runnable {

    public final InfocenterActivity activity;

    public EventsChangeListener(InfocenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.eventsAdapter.reload(activity.eventsNotifier);
                activity.updateSelectionButtons();
            }
        });
    }
}
