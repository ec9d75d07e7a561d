/*
 * Drives an animated object's value from startValue toward startValue plus delta over duration
 * milliseconds, shaping progress with the linear interpolator and clamping times outside that
 * range.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

public final class InterpolatedTransition implements LongValueCallback {
    public LinearInterpolator interpolator;
    public float delta;
    public long duration;
    public long startTime;
    public float startValue;
    public float endValue;

    @Override
    public final void deliverValue(AnimatedObject animatedObject, long time) {
        float f = this.startValue;
        // Negative times hold startValue, and times beyond duration jump to endValue.
        if (time < 0) {
            animatedObject.value = f;
        } else if (time > this.duration) {
            animatedObject.value = this.endValue;
        } else {
            // This is the fraction of duration elapsed; for example, time 250 over duration 1000
            // gives 0.25, so the value becomes startValue + 0.25 * delta.
            f = ((float) time) * 1.0f / ((float) this.duration);
            f = this.interpolator.getInterpolation(f);

            animatedObject.value = (f * this.delta) + this.startValue;
            return;
        }
    }
}
