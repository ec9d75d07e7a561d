/*
 * Tracks a target offset, an optional override and min/max bounds, and a current offset.
 * updateTargetOffset clamps the target and, only when the result changes, resets currentOffset to
 * it and clears the anchor and pending values. notifyRebuffer then raises currentOffset by stepUs
 * each time, capped at maxOverride. The sentinel value marks every unset field.
 */
package unnamed;

public final class TimelineState {
    // -9223372036854775807L marks a value that is not set.
    public long anchorOffset;
    public long anchorTime;
    public long currentOffset;
    public long lastTarget;
    public final long minUs;
    public long overrideOffset;
    public long pendingUpdate;
    public float speed;
    public final long stepUs;
    public long targetOffset;
    public long maxOverride = -9223372036854775807L;
    public long minOverride = -9223372036854775807L;

    public TimelineState(long minUs, long stepUs) {
        this.minUs = minUs;
        this.stepUs = stepUs;
        targetOffset = -9223372036854775807L;
        overrideOffset = -9223372036854775807L;
        speed = 1.0f;
        pendingUpdate = -9223372036854775807L;
        lastTarget = -9223372036854775807L;
        currentOffset = -9223372036854775807L;
        anchorTime = -9223372036854775807L;
        anchorOffset = -9223372036854775807L;
    }

    public final long getCurrentOffset() {
        return currentOffset;
    }

    /**
     * Example: currentOffset 1000 with stepUs 500 becomes 1500, and a maxOverride of 1200 then
     * caps it at 1200. While currentOffset is unset, nothing changes.
     */
    public final void notifyRebuffer() {
        long current = this.currentOffset;
        if (current == -9223372036854775807L) {
            return;
        }
        long next = this.currentOffset = current + stepUs;
        long max = this.maxOverride;
        if (max != -9223372036854775807L && next > max) {
            this.currentOffset = max;
        }
        pendingUpdate = -9223372036854775807L;
    }

    public final void updateTargetOffset() {
        // The override replaces the target, then min is applied, then max. Example: target 5000
        // with min 6000 and max 5500 becomes 6000 and then 5500, so max wins when the bounds
        // conflict.
        long target = this.targetOffset;
        if (target != -9223372036854775807L) {
            long override = this.overrideOffset;
            if (override != -9223372036854775807L) {
                target = override;
            }
            long min = this.minOverride;
            if (min != -9223372036854775807L && target < min) {
                target = min;
            }
            long max = this.maxOverride;
            if (max != -9223372036854775807L && target > max) {
                target = max;
            }
        } else {
            target = -9223372036854775807L;
        }
        // An unchanged target leaves currentOffset alone, keeping any growth from notifyRebuffer.
        if (lastTarget == target) {
            return;
        }
        lastTarget = target;
        currentOffset = target;
        anchorTime = -9223372036854775807L;
        anchorOffset = -9223372036854775807L;
        pendingUpdate = -9223372036854775807L;
    }
}
