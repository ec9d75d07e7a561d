/*
 * Tracks whether successive timestamps arrive at a steady interval. The gap between the first two
 * samples becomes the reference offset. Each later gap counts as stable when it lies within the
 * threshold of that offset. Otherwise it marks its slot in a 15-entry ring as an outlier, and the
 * mark lasts until a stable gap lands in the same slot.
 */
package unnamed;

import java.util.Arrays;

public final class StabilityTracker {
    private static final long OUTLIER_THRESHOLD_NANOS = 1000000;
    public final boolean[] outlierFlags = new boolean[15];
    public long sampleCount;
    public long baseTime;
    public long lastTime;
    public long offset;
    public long deviationSum;
    public long stableCount;
    public int outlierCount;

    public final void addTimestamp(long timestamp) {
        long count = this.sampleCount;
        if (count == 0) {
            this.baseTime = timestamp;
        } else if (count == 1) {
            long firstDelta = timestamp - this.baseTime;
            this.offset = firstDelta;
            this.deviationSum = firstDelta;
            this.stableCount = 1L;
        } else {
            long delta = timestamp - this.lastTime;
            // For example, an offset of 16000000 and a gap of 16500000 give a deviation of 500000,
            // which is within the threshold, so the sample is stable. A gap of 18000000 gives
            // 2000000 and flags the slot.
            long deviation = delta - this.offset;
            // ring slot of the last 15 samples
            long slot = count % 15;
            boolean[] flags = this.outlierFlags;
            if (Math.abs(deviation) <= OUTLIER_THRESHOLD_NANOS) {
                this.stableCount++;
                this.deviationSum += delta;
                if (flags[(int) slot]) {
                    flags[(int) slot] = false;
                    this.outlierCount--;
                }
            } else if (!flags[(int) slot]) {
                flags[(int) slot] = true;
                this.outlierCount++;
            }
        }
        this.sampleCount++;
        this.lastTime = timestamp;
    }

    /**
     * baseTime, lastTime and offset are left as they are. The next addTimestamp sees sampleCount 0
     * and overwrites baseTime, and the second sample rebuilds offset.
     */
    public final void reset() {
        this.sampleCount = 0L;
        this.stableCount = 0L;
        this.deviationSum = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }

    public final boolean isStable() {
        // Requires more than 15 samples and no ring slot still flagged as an outlier.
        return this.sampleCount > 15 && this.outlierCount == 0;
    }
}
