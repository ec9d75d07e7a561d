/*
 * Single-method callback that receives an animated object together with a long value.
 */
package unnamed;

public interface LongValueCallback {
    void deliverValue(AnimatedObject animatedObject, long j);
}
