/*
 * Drives an oscillating view property. setup fits a spline through keyframes, each point holding
 * per-value amplitudes plus a frequency and an offset. animate samples that spline at a position,
 * computes amplitude times a sine wave plus offset, and hands the results with the first keyframe
 * and the view to Preconditions.setInterpolatedValue. setup must run before animate, since it
 * allocates the buffers and curveFit; phase and lastTime carry the wave from frame to frame.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class CurveAnimation extends FloatAnimationBase {
    public String propertyName;
    public SparseArray curveValues;
    public SparseArray curves;
    public float[] outputValues;
    public float[] splineInput;

    @Override // unnamed.FloatAnimationBase
    public final boolean animate(float position, long time, ViewValueRegistry viewValueRegistry, View view) {
        curveFit.getPos(position, this.splineInput);
        float[] input = this.splineInput;
        // The last two spline entries are the frequency and offset placed there by setup; the
        // entries before them are amplitudes.
        float frequency = input[input.length - 2];
        float offset = input[input.length - 1];
        long elapsed = time - this.lastTime;
        // A NaN phase starts from the property's stored value in the registry, and from 0 if that
        // is NaN too.
        if (Float.isNaN(this.phase) && Float.isNaN(this.phase = viewValueRegistry.getFloatValue(view, this.propertyName))) {
            this.phase = 0;
        }
        // Nanoseconds become seconds, times cycles per second, wrapped to one cycle: frequency 2
        // over 250 ms adds 0.5.
        this.phase = (float) ((((elapsed * 1.0E-9d) * frequency) + this.phase) % 1.0d);
        this.lastTime = time;
        float sin = (float) Math.sin(this.phase * 6.2831855f);
        this.running = false;
        for (int i = 0; i < this.outputValues.length; i++) {
            this.running |= this.splineInput[i] != 0.0d;
            this.outputValues[i] = (this.splineInput[i] * sin) + offset;
        }
        Preconditions.setInterpolatedValue((CurveKeyframe) this.curves.valueAt(0), view, this.outputValues);
        // A nonzero frequency keeps the animation running even when every amplitude is zero.
        if (frequency != 0.0f) {
            this.running = true;
        }
        return this.running;
    }

    @Override // unnamed.FloatAnimationBase
    public final void setup(int curveType) {
        SparseArray sparseArray = this.curves;
        int size = sparseArray.size();
        int valueCount = ((CurveKeyframe) sparseArray.valueAt(0)).valueCount();
        double[] times = new double[size];
        // Two extra slots per point hold the frequency and offset after the keyframe's own values.
        int inputSize = valueCount + 2;
        this.splineInput = new float[inputSize];
        this.outputValues = new float[valueCount];
        double[][] points = new double[size][inputSize];
        for (int i = 0; i < size; i++) {
            int keyAt = this.curves.keyAt(i);
            CurveKeyframe curveKeyframe = (CurveKeyframe) this.curves.valueAt(i);
            float[] values = (float[]) this.curveValues.valueAt(i);
            // Keys are hundredths of the position, so key 50 becomes time 0.5; curves and
            // curveValues are paired by index, and each curveValues array needs at least two
            // entries.
            times[i] = keyAt * 0.01d;
            curveKeyframe.fillValues(this.splineInput);
            int j = 0;
            while (true) {
                float[] input = this.splineInput;
                if (j >= input.length) {
                    break;
                }
                points[i][j] = input[j];
                j++;
            }
            points[i][valueCount] = values[0];
            points[i][valueCount + 1] = values[1];
        }
        this.curveFit = CurveFit.get(curveType, times, points);
    }
}
