/*
 * Tween whose value and interpolation both come from the current interpolator. setRange points
 * that back to the single path interpolator and configures it for a run from start to end.
 */
package unnamed;

public final class PathEaseTween extends BaseTween {
    public final PathInterpolator startInterpolator;
    public Interpolator2 current;
    public SpringInterpolator interpolator;

    public PathEaseTween() {
        PathInterpolator pInterpolator = new PathInterpolator();
        pInterpolator.reversed = false;
        this.startInterpolator = pInterpolator;
        this.current = pInterpolator;
    }

    @Override
    public final float getValue() {
        return this.current.getValue();
    }

    public final void setRange(float start, float end, float duration, float scaleX, float scaleY,
            float scaleZ) {
        this.current = this.startInterpolator;
        this.startInterpolator.start = start;
        // For a falling range the duration is negated and the distance is taken as start minus
        // end, so configure always gets a non-negative distance. For example, start 10 and end 4
        // give reversed true and distance 6. Note that the scales are passed in the order Y, Z, X.
        boolean reversed = start > end;
        this.startInterpolator.reversed = reversed;
        if (reversed) {
            this.startInterpolator
                    .configure(-duration, start - end, scaleY, scaleZ, scaleX);
        } else {
            this.startInterpolator
                    .configure(duration, end - start, scaleY, scaleZ, scaleX);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return this.current.getInterpolation(f);
    }
}
