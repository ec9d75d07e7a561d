/*
 * Records each status change into a single pending ResultState and, while notifyPending is set,
 * converts that state to JSON and dispatches it to the listener through the executor. finished
 * suppresses the connected flag on later updates.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultNotifier implements StatusListener {
    /**
     * When false, status changes are stored but nothing is dispatched until notifyListener is
     * called directly.
     */
    public boolean notifyPending = false;
    public boolean finished = false;
    public ResultListener listener;
    public final ResultState pendingState = new ResultState();

    public final Executor executor;
    public final JsonSource jsonSource;
    public final Clock clock;

    public JsonResultNotifier(Executor executor, JsonSource jsonSource, Clock clock) {
        this.executor = executor;
        this.jsonSource = jsonSource;
        this.clock = clock;
    }


    public final void notifyListener() {
        try {
            // The JSON is built even when no listener is set; a conversion failure is logged and
            // no dispatch happens.
            JSONObject result = jsonSource.toJson(pendingState);
            if (listener != null) {
                // Delivery runs on the executor, not on the thread that reported the status.
                executor.execute(new DispatchRunnable(17, this, result, false));
            }
        } catch (JSONException e) {
            IntentFactory.logError();
        }
    }

    @Override
    public final void onStatusChanged(StatusEvent status) {
        // True only when the event is final and finished is false.
        pendingState.connected = !finished && status.isFinal;
        // elapsedRealtime is monotonic, so the stamp is not affected by wall-clock changes.
        pendingState.timestamp = SystemClock.elapsedRealtime();
        pendingState.status = status;
        if (notifyPending) {
            notifyListener();
        }
    }
}
