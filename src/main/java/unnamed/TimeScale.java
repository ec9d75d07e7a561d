/*
 * Holds a synchronized on/off flag and speed scale; getScale falls back to 1 whenever the stored
 * scale is negative, for example -0.5.
 */
package unnamed;

public final class TimeScale {
	public boolean enabled;
	public float scale;

	public synchronized void setEnabled(boolean enable) {
		enabled = enable;
	}

	public synchronized void setScale(float scale) {
		this.scale = scale;
	}

	public synchronized boolean isEnabled() {
		return enabled;
	}

	public synchronized float getScale() {
		if(isScaleValid())
			return scale;
		else
			return 1;
	}

	public boolean isScaleValid() {
		float scale;
		synchronized (this) {
			scale = this.scale;
		}
		return scale >= 0;
	}
}
