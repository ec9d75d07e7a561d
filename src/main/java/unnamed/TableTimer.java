package unnamed;

import android.os.Bundle;

/**
 * One countdown of a table or a seat (a move, the party, the quorum). The server sends how long
 * is left; the timer keeps that with the local time it arrived, so the time left can be worked
 * out later.
 */
public final class TableTimer {

    public final GameEventType type;
    public boolean active;
    /** Milliseconds left when the timer was started. */
    public long endTimeMs;
    /** Local time, in milliseconds, when the timer was started. */
    public long startedAt;
    /** Full length of this kind of timer from the table's settings; 0 when not configured. */
    public long durationMs;

    public TableTimer(GameEventType type) {
        this.type = type;
    }

    /** Clears the running countdown; the configured duration stays. */
    public void reset() {
        endTimeMs = 0L;
        startedAt = 0L;
    }

    public long getMillisUntilFinished() {
        if (!active) {
            return 0L;
        }
        long left = endTimeMs - (System.currentTimeMillis() - startedAt);
        return left > 0L ? left : 0L;
    }

    /**
     * Adds a bundle "timerType" + the type's name (for example "timerTypeMOVE") with
     * timerIsStarted, timerDuration and timerMillisUntilFinished.
     */
    public void putInto(Bundle bundle) {
        Bundle timer = new Bundle();
        timer.putBoolean("timerIsStarted", active);
        long duration = durationMs > 0L ? Math.max(durationMs, endTimeMs) : endTimeMs;
        timer.putLong("timerDuration", duration);
        timer.putLong("timerMillisUntilFinished", getMillisUntilFinished());
        bundle.putBundle("timerType" + type.name(), timer);
    }

    @Override
    public String toString() {
        return "TableTimer[" + type + (active ? " left=" + getMillisUntilFinished() : " stopped") + "]";
    }
}
