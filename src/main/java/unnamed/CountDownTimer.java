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

    /**
     * Stops the countdown: no more ticks and no onFinish. Subclasses learn of it in onCancel.
     */
    public final synchronized void cancel() {
        this.handler.removeMessages(1);
        onCancel();
    }

    /** Called when the countdown is cancelled; does nothing unless overridden. */
    public void onCancel() {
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
