package unnamed;

import android.os.SystemClock;

public abstract class CountDownTimer {
    public final long countDownInterval;
    public final long millisInFuture;
    public final ViewMessageHandler handler = new ViewMessageHandler(this, 4);
    public long deadline;

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized void start() {
        // Zero or negative durations call onFinish immediately and schedule no message.
        if (this.millisInFuture <= 0) {
            onFinish();
        } else {
            // The deadline uses elapsedRealtime, so changes to wall-clock time do not move it.
            this.deadline = SystemClock.elapsedRealtime() + this.millisInFuture;
            this.handler.sendMessage(this.handler.obtainMessage(1));
        }
    }
}
