/*
 * Simulates a spring between calls to getInterpolation: each call advances position and velocity
 * from lastTime to the new time in equal substeps. Acceleration is (−mass·(position−restPosition)
 * − stiffness·velocity) / damping. bounceFlags bit 1 reflects the motion at 0 and bit 2 reflects
 * it at 1. isAtRest compares a combined velocity and displacement measure with threshold.
 */
package unnamed;

public final class SpringInterpolator implements Interpolator2 {
    public int bounceFlags;
    public double restPosition;
    public float lastTime;
    public float position;
    public float velocity;
    public double mass;
    public float damping;
    public double stiffness;
    public float threshold;

    @Override // unnamed.Interpolator2
    public final float getVelocity() {
        // Returns 0 whatever the current state.
        return 0.0f;
    }

    @Override // unnamed.Interpolator2
    public final boolean isAtRest() {
        double displacement = (double) (this.position - this.restPosition);
        double mass = this.mass;
        double velocity = (double) this.velocity;
        // Computes sqrt((velocity²·damping + displacement²·mass) / mass); for example, velocity 0,
        // displacement 0.01 and mass 100 give 0.01.
        return Math.sqrt(((velocity * velocity * ((double) this.damping)) + (displacement * displacement * mass)) / mass) <= ((double) this.threshold);
    }

    @Override // unnamed.Interpolator2
    public final float getInterpolation(float f) {
        double elapsed = f - this.lastTime;
        double mass = this.mass;
        double stiffness = this.stiffness;
        // For example, mass 100, damping 1 and elapsed 0.1 give 9 / 4 + 1 = 3.25, truncated to 3
        // substeps of about 0.033.
        int steps = (int) (9.0d / (Math.sqrt(mass / this.damping) * elapsed * 4.0d) + 1.0d);
        double step = elapsed / steps;
        for (int i = 0; i < steps; i++) {
            double position = (double) this.position;
            double restPosition = this.restPosition;
            double velocity = (double) this.velocity;
            double damping = (double) this.damping;
            // velocity at the middle of the step
            double midVelocity = (-mass * (position - restPosition) - stiffness * velocity) / damping * step / 2.0d + velocity;
            // The change over the full step uses the acceleration at the midpoint position and
            // midpoint velocity.
            double deltaVelocity = (-(step * midVelocity / 2.0d + position - restPosition) * mass - midVelocity * stiffness) / damping * step;
            float newVelocity = this.velocity = (float) (velocity + deltaVelocity);
            // Position advances with the mean of the start and end velocities.
            float newPosition = (float) ((deltaVelocity / 2.0d + velocity) * step + position);
            this.position = newPosition;
            int flags = this.bounceFlags;
            if (flags > 0) {
                // For example, position −0.2 becomes 0.2 and the velocity is negated.
                if (newPosition < 0.0f && (flags & 1) == 1) {
                    this.position = -newPosition;
                    this.velocity = -newVelocity;
                }
                float currentPosition = this.position;
                // For example, position 1.2 becomes 0.8 and the velocity is negated.
                if (currentPosition > 1.0f && (flags & 2) == 2) {
                    this.position = 2.0f - currentPosition;
                    this.velocity = -this.velocity;
                }
            }
        }
        // The next call integrates only from this time; the first call integrates from 0.
        this.lastTime = f;
        return this.position;
    }
}
