/*
 * Base for animating one named property through a keyframe set. setFloatValues and setIntValues
 * turn a value list into evenly spaced keyframes and replace the current set. copy clones the
 * object and gives the clone its own keyframe copy, and toString prints the name with the
 * keyframes.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class PropertyAnimation implements Cloneable {
	public static final int VERSION;
	public ByteBufferInput keyframes = null;
	public final Object[] values;
	public String propertyName;

	static {
		VERSION = 0;
		new HashMap<>();
		new HashMap<>();
	}

	public PropertyAnimation(String propertyName) {
		new ReentrantReadWriteLock();
		this.values = new Object[1];
		this.propertyName = propertyName;
	}

	public PropertyAnimation copy() {
		try {
			PropertyAnimation clone = (PropertyAnimation) super.clone();
			clone.propertyName = this.propertyName;
			// A setter must have been called first, because a null keyframe set here throws
			// NullPointerException.
			clone.keyframes = this.keyframes.copy();
			return clone;
		} catch (CloneNotSupportedException unused) {
			return null;
		}
	}

	public void setFloatValues(float... values) {
		// At least two keyframes are always built. One value gives a default-valued keyframe at 0
		// and the value at fraction 1. The callers must pass at least one value, since an empty
		// list fails on values[0].
		int numKeyframes = Math.max(values.length, 2);
		FloatKeyframe[] keyframes = new FloatKeyframe[numKeyframes];
		if (values.length == 1) {
			keyframes[0] = new FloatKeyframe();
			keyframes[0].fraction = 0.0f;
			keyframes[1] = new FloatKeyframe(1.0f, values[0]);
		} else {
			keyframes[0] = new FloatKeyframe(0.0f, values[0]);
			for (int i = 1; i < values.length; i++) {
				// Fractions are evenly spaced from 0 to 1. For example, three values get fractions
				// 0, 0.5 and 1.
				keyframes[i] = new FloatKeyframe(((float) i) / ((float) (values.length - 1)), values[i]);
			}
		}
		this.keyframes = new FloatKeyframeSet(keyframes);
	}

	public void setIntValues(int... values) {
		int numKeyframes = Math.max(values.length, 2);
		IntKeyframe[] keyframes = new IntKeyframe[numKeyframes];
		if (values.length == 1) {
			keyframes[0] = new IntKeyframe();
			keyframes[0].fraction = 0.0f;
			keyframes[1] = new IntKeyframe(1.0f, values[0]);
		} else {
			keyframes[0] = new IntKeyframe(0.0f, values[0]);
			for (int i = 1; i < values.length; i++) {
				// Same spacing as the float case. For example, values 5, 10, 15 and 20 get
				// fractions 0, 1/3, 2/3 and 1.
				keyframes[i] = new IntKeyframe(((float) i) / ((float) (values.length - 1)), values[i]);
			}
		}
		this.keyframes = new IntKeyframeSet(keyframes);
	}

	@Override
	public final String toString() {
		return this.propertyName + ": " + this.keyframes.toString();
	}
}
