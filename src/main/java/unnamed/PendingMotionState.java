package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Holds pending state, transition and progress updates for a MotionLayout and applies them together.
 */
public final class PendingMotionState {
	/** The target MotionLayout */
	public final MotionLayout layout;

	/** Pending progress */
	public float pendingProgress;

	/** Pending velocity */
	public float pendingVelocity;
	public int pendingState;
	public int pendingEndState;

	/**
	 * Create a PendingMotionState holder for the target MotionLayout
	 */
	public PendingMotionState(MotionLayout motionLayout)
	{
		this.layout = motionLayout;
		this.pendingProgress = Float.NaN;
		this.pendingVelocity = Float.NaN;
		this.pendingState = -1;
		this.pendingEndState = -1;
	}

	/**
	 * Apply pending transition states and transitions.
	 */
	public final void apply()
	{
		int stateStart = this.pendingState;
		MotionLayout motionLayout = this.layout;
		if (stateStart != -1 || this.pendingEndState != -1) {
			if (stateStart == -1) {
				motionLayout.G(this.pendingEndState);
			} else {
				int stateEnd = this.pendingEndState;
				if (stateEnd == -1) {
					motionLayout.setState(stateStart, -1, -1);
				} else {
					motionLayout.setTransition(stateStart, stateEnd);
				}
			}
			motionLayout.D(2);
		}
		if (!Float.isNaN(this.pendingVelocity)) {
			motionLayout.setProgress(this.pendingProgress, this.pendingVelocity);
			this.pendingProgress = Float.NaN;
			this.pendingVelocity = Float.NaN;
			this.pendingState = -1;
			this.pendingEndState = -1;
		} else if (!Float.isNaN(this.pendingProgress)) {
			motionLayout.setProgress(this.pendingProgress);
		}
	}
}
