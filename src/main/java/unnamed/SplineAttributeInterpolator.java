/*
 * Interpolates a custom attribute across keyframes held in keyedPoints, keyed by integer position.
 * buildCurve turns the keyframes into a CurveFit curve and sizes tempValues, so it must run before
 * applyToView, which samples the curve into tempValues and passes them with the first keyframe and
 * the view to Preconditions.v.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class SplineAttributeInterpolator extends CurvePoints {
    public SparseArray keyedPoints;
    public float[] tempValues;

    @Override
    public final void addPoint(float position, int values) {
        // Plain numeric points are rejected every time; keyframes reach this class only through
        // keyedPoints.
        throw new RuntimeException("don't call for custom attribute call setPoint(pos, ConstraintAttribute)");
    }

    @Override
    public final void applyToView(View view, float position) {
        curve.n(position, tempValues);
        Preconditions.v((CurveKeyframe) keyedPoints.valueAt(0), view, tempValues);
    }

    @Override
    public final void buildCurve(int subLines) {
        SparseArray sparseArray = keyedPoints;
        // keyedPoints must hold at least one keyframe, since the first entry fixes the value width
        // w and every later keyframe is copied into a buffer of that length.
        int keysNum = sparseArray.size();
        CurveKeyframe keyframe1 = (CurveKeyframe) sparseArray.valueAt(0);
        int w = keyframe1.c();
        double[] times = new double[keysNum];
        this.tempValues = new float[w];
        double[][] values = (double[][]) Array.newInstance(double.class, new int[]{keysNum, w});
        for (int i = 0; i < keysNum; ++i) {
            int val1 = sparseArray.keyAt(i);
            CurveKeyframe keyframe2 = (CurveKeyframe) sparseArray.valueAt(i);
            // Keys are scaled by 0.01, so key 50 becomes time 0.5; SparseArray returns keys in
            // ascending order, so the times ascend too.
            times[i] = (double) val1 * 0.01;
            // tempValues serves as scratch space here, each keyframe's values being copied into
            // its own double row before the next overwrites them.
            keyframe2.b(this.tempValues);
            for (int j = 0; j < this.tempValues.length; ++j) {
                values[i][j] = (double) this.tempValues[j];
            }
        }
        curve = CurveFit.h(subLines, times, values);
    }
}
