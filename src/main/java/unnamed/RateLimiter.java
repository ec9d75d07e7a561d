/*
 * Keeps timestamped entries for a sliding time window, with a count cap and expiry statistics.
 * trim drops entries from the head once they are windowMillis old or older.
 */
package unnamed;

import java.util.LinkedList;

public final class RateLimiter {
    public final int maxCount;
    public final QueueStats stats;
    public final LinkedList timestamps;
    public final int windowMillis;

    public RateLimiter(int maxCount, int windowMillis) {
        this.timestamps = new LinkedList();
        this.maxCount = maxCount;
        this.windowMillis = windowMillis;
        this.stats = new QueueStats();
    }

    public final void trim() {
        while (!this.timestamps.isEmpty()) {
            AppGlobals.instance.clock.getClass();
            // Stops at the first entry younger than the window, which relies on entries being
            // queued oldest first.
            if (System.currentTimeMillis() - ((TimedEntry) this.timestamps.getFirst()).createdAt < this.windowMillis) {
                return;
            }
            QueueStats stats = this.stats;
            stats.expiredCount++;
            stats.summary.expiredCount++;
            this.timestamps.remove();
        }
    }
}
