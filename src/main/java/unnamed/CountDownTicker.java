package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.renlano.client.android.views.ArcCountDownTimerView;

/**
 * Drives an ArcCountDownTimerView: about once a second, until the time is up, the view is told how
 * much of its duration has passed. Removing message 1 from the handler stops it.
 */
public final class CountDownTicker {

    private static final int MSG_TICK = 1;
    private static final long INTERVAL_MS = 1000L;

    public final ArcCountDownTimerView view;
    public final long remainingMillis;
    public long endTime;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TICK) {
                tick();
            }
        }
    };

    public CountDownTicker(ArcCountDownTimerView view, long remainingMillis) {
        this.view = view;
        this.remainingMillis = remainingMillis;
    }

    public void start() {
        endTime = SystemClock.elapsedRealtime() + remainingMillis;
        handler.removeMessages(MSG_TICK);
        handler.sendEmptyMessage(MSG_TICK);
    }

    private void tick() {
        long left = Math.max(0L, endTime - SystemClock.elapsedRealtime());
        view.startMillis = left;
        view.updateTime(view.durationMillis - left);
        if (left > 0L) {
            handler.sendEmptyMessageDelayed(MSG_TICK, Math.min(INTERVAL_MS, left));
        }
    }
}
