/*
 * Turns a time into an int between startValue and endValue through a LinearInterpolator and writes
 * it to an AnimatedObject. Before startTime or after endTime, the value is clamped to that end
 * only when holdBefore or holdAfter is set; otherwise it is left unchanged.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

public final class InterpolatedValueUpdater implements LongValueCallback {
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final int startValue;
    public final int endValue;
    public final boolean holdBefore;
    public final boolean holdAfter;
    public final LinearInterpolator interpolator;

    public InterpolatedValueUpdater(int startValue, int endValue, long startTime, long endTime, boolean holdBefore, boolean holdAfter, LinearInterpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startTime = startTime;
        this.endTime = endTime;
        this.holdBefore = holdBefore;
        this.holdAfter = holdAfter;
        this.interpolator = interpolator;
        this.duration = endTime - startTime;
    }

    @Override
    public final void deliverValue(AnimatedObject animatedObject, long currentTime) {
        if (currentTime < startTime) {
            if (holdBefore) {
                animatedObject.value = startValue;
            }
        } else if (currentTime > endTime) {
            if (holdAfter) {
                animatedObject.value = endValue;
            }
        } else {
            // Example: start value 0, end value 50, times 100 to 300; at time 200, progress is
            // 100/200 = 0.5 and the value becomes 50 * 0.5 + 0 = 25.
            float progress = (currentTime - startTime) * 1.0f / duration;
            float interpolated = interpolator.getInterpolation(progress);
            // The int cast truncates toward zero.
            animatedObject.value = (int)((endValue - startValue) * interpolated + startValue);
        }
    }
}
