package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renlano.client.android.app.activities.TPTournamentsListActivity;

/**
 * Applies the tournaments list's filter again on the UI thread (message 1), for changes that
 * arrive from the service's threads; repeated requests before it runs are merged.
 */
public final class TournamentUpdateHandler extends Handler {
    public static final int MSG_APPLY_FILTER = 1;

    public final TPTournamentsListActivity activity;

    public TournamentUpdateHandler(TPTournamentsListActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    /** Asks for the filter to be applied again. */
    public final void requestUpdate() {
        if (!hasMessages(MSG_APPLY_FILTER)) {
            sendEmptyMessage(MSG_APPLY_FILTER);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == MSG_APPLY_FILTER && !activity.isFinishing() && activity.tournamentsListView != null) {
            activity.applyFilter();
        }
    }
}
