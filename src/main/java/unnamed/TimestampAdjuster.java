/*
 * Maps incoming media timestamps onto a shared timeline. The first adjusted timestamp fixes an
 * offset so that it lands on baseTimestamp, and every later one is shifted by the same offset.
 * adjustPts also unwraps timestamps that wrap at 2^33 before converting them to microseconds. The
 * value -9223372036854775807 marks an unset timestamp or offset, and the methods synchronize on
 * the instance.
 */
package unnamed;

public final class TimestampAdjuster {
    public long baseTimestamp;
    public long lastPts;
    public long timestampOffset;
    public final ThreadLocal threadLocalTimestamp = new ThreadLocal<>();

    public TimestampAdjuster() {
        // Starts with base 0, no offset and no previous timestamp.
        tryAdjustPlayer(0L);
    }

    public final synchronized long adjustTimestamp(long durationUs) {
        long longValue;
        if (!isOffsetSet()) {
            long j = this.baseTimestamp;
            // Long.MAX_VALUE - 1 means the base timestamp is taken from the current thread.
            if (j == 9223372036854775806L) {
                Long l = (Long) this.threadLocalTimestamp.get();
                // The thread-local value must be set on the calling thread first; a missing value
                // fails here with a NullPointerException.
                l.getClass();
                j = l.longValue();
            }
            // Example: base 0 and a first input of 5000 give offset -5000, so 5000 maps to 0 and a
            // later 6000 maps to 1000.
            this.timestampOffset = j - durationUs;
            // notifyAll wakes any threads waiting on this instance's monitor once the offset is
            // set.
            notifyAll();
        }
        this.lastPts = durationUs;
        longValue = durationUs + this.timestampOffset;
        return longValue;
    }

    public final synchronized long adjustPts(long j) {
        long j2;
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j6 = this.lastPts;
        if (j6 != -9223372036854775807L) {
            // lastPts is in microseconds; multiplying by 90000 and dividing by 1000000 puts it in
            // the same units as j.
            long j7 = (j6 * 90000) / 1000000;
            // j8 is the wrap count nearest the previous value. The two candidates add j8 - 1 or j8
            // wraps of 2^33 to j, and the one closer to the previous value wins. Example: previous
            // 2^33 - 100 and j = 50 give j8 = 1 and candidates 50 and 2^33 + 50; the second is 150
            // away and is chosen.
            long j8 = (j7 + 4294967296L) / 8589934592L;
            j2 = ((j8 - 1) * 8589934592L) + j;
            long j9 = j + (8589934592L * j8);
            j = Math.abs(j2 - j7) < Math.abs(j9 - j7) ? j2 : j9;
        }
        j2 = (j * 1000000) / 90000;
        return adjustTimestamp(j2);
    }

    public final synchronized long getReferenceTimestamp() {
        long j = this.baseTimestamp;
        // Both special bases report as unset.
        return (j == Long.MAX_VALUE || j == 9223372036854775806L) ? -9223372036854775807L : j;
    }

    public final synchronized long getTimestampOffset() {
        return this.timestampOffset;
    }

    public final synchronized void tryAdjustPlayer(long j) {
        this.baseTimestamp = j;
        // A base of Long.MAX_VALUE sets a zero offset, so timestamps pass through unchanged; any
        // other base leaves the offset for the next adjustTimestamp to fix.
        this.timestampOffset = j == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastPts = -9223372036854775807L;
    }

    public final boolean isOffsetSet() {
        synchronized (this) {
            return this.timestampOffset != -9223372036854775807L;
        }
    }
}
