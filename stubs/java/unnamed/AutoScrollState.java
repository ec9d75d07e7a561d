// Stand-in for AndroidX's AutoScrollHelper.ClampedScroller: only the members the app's code names;
// this build never makes one.
package unnamed;

public abstract class AutoScrollState {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float targetVelocity;

    public abstract float getValueAt(long currentTime);
}
