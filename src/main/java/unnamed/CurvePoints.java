/*
 * Collects (integer key, float value) samples, sorts them by key, drops repeated keys and passes
 * the result to CurveFit.h to build the curve that evaluate reads. How a value is applied to a
 * View is left to subclasses through applyToView. addPoint appends into two parallel arrays that
 * grow by doubling. buildCurve must run after the points are added and before evaluate, since
 * curve is only set there. Keys are scaled by 0.01, so a key of 50 becomes 0.5 on the curve's
 * input axis.
 */
package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class CurvePoints {
    /**
     * Set only by buildCurve when at least one point exists; evaluate calls it directly.
     */
    public CurveFit curve;
    public int pointCount;
    public String label;
    /**
     * keys and values are parallel, so index i holds one sample, and only the first pointCount
     * entries matter.
     */
    public int[] keys = new int[10];
    public float[] values = new float[10];
    public abstract void applyToView(View view, float value);
    public final float evaluate(float progress) {
        return (float) curve.l(progress);
    }
    public void addPoint(float position, int progress) {
        // When full, both arrays double; for example, the 11th point grows them from 10 to 20
        // slots.
        if (keys.length < pointCount + 1) {
            keys = Arrays.copyOf(keys, keys.length * 2);
            values = Arrays.copyOf(values, values.length * 2);
        }
        keys[pointCount] = progress;
        values[pointCount] = position;
        ++pointCount;
    }
    public void buildCurve(int curveType) {
        if (pointCount == 0) return;
        int _pointCount = pointCount;
        int[] _keys = keys;
        float[] _values = values;
        // iterative quicksort by key, moving the values along
        {
            int[] stack = new int[_keys.length + 10];
            stack[0] = _pointCount - 1;
            stack[1] = 0;
            int _stackpointer = 2;
            while (_stackpointer > 0) {
                int top = stack[_stackpointer - 1];
                int _last = stack[_stackpointer - 2];
                _stackpointer -= 2;
                if (top >= _last) {
                    continue;
                }
                // Partitions around the last key of the range and swaps values with keys, so each
                // pair stays together.
                int pivot = _keys[_last];
                int l = top;
                for (int i = top; i < _last; ++i) {
                    int k = _keys[i];
                    if (k <= pivot) {
                        int temp = _keys[l];
                        _keys[l] = k;
                        _keys[i] = temp;
                        float temp1 = _values[l];
                        _values[l] = _values[i];
                        _values[i] = temp1;
                        ++l;
                    }
                }
                int temp2 = _keys[l];
                _keys[l] = _keys[_last];
                _keys[_last] = temp2;
                float tempV = _values[l];
                _values[l] = _values[_last];
                _values[_last] = tempV;
                // Pushes (l-1, top) and then (_last, l+1), each as high then low, to match the pop
                // order above.
                stack[_stackpointer] = l - 1;
                _stackpointer += 1;
                stack[_stackpointer] = top;
                _stackpointer += 1;
                stack[_stackpointer] = _last;
                _stackpointer += 1;
                stack[_stackpointer] = l + 1;
                _stackpointer += 1;
            }
        }
        int count = 1;
        // Counts distinct keys in sorted order; for example, keys 0, 50, 50, 100 give 3.
        for (int i = 1; i < pointCount; ++i) {
            if (keys[i - 1] == keys[i]) continue;
            ++count;
        }
        double[] _double = new double[count];
        double[][] pos = new double[count][1];
        count = 0;
        for (int i = 0; i < pointCount; ++i) {
            // Keeps the first of equal keys after sorting; quicksort is not stable, so which value
            // survives is not tied to insertion order.
            if (i > 0 && keys[i] == keys[i - 1]) continue;
            _double[count] = keys[i] * 0.01;
            pos[count][0] = values[i];
            ++count;
        }
        curve = CurveFit.h(curveType, _double, pos);
    }
    @Override
    public final String toString() {
        String ret = label;
        DecimalFormat df = new DecimalFormat("##.##");
        // Appends each pair as [key , value] with at most two fraction digits; a null label prints
        // as "null".
        for (int i = 0; i < pointCount; ++i) {
            ret = String.valueOf(ret) + "[" + keys[i] + " , " + df.format((double)values[i]) + "] ";
        }
        return ret;
    }
}
