/*
 * Curve that is flat at the stored values: every copy method writes the values array whatever t
 * is, derivatives are zero, and getState reports the separate scalar value field rather than the
 * array.
 */
package unnamed;

public final class ConstantFunction extends CurveFitBase {
    public double value;
    public double[] values;

    @Override
    public final double[] getState() {
        return new double[]{this.value};
    }

    @Override
    public final void copyValues(double t, double[] v) {
        // The target array must hold at least values.length elements, or arraycopy throws.
        System.arraycopy(this.values, 0, v, 0, this.values.length);
    }

    @Override
    public final void copyToFloats(double t, float[] v) {
        int i = 0;
        while (i < this.values.length) {
            v[i] = (float) this.values[i];
            i++;
        }
    }

    @Override
    public final void zeroDerivatives(double t, double[] v) {
        for (int i = 0; i < this.values.length; i++) {
            v[i] = 0.0;
        }
    }

    @Override
    public final double firstValue(double t) {
        // An empty values array makes this throw; the scalar value field is not consulted.
        return this.values[0];
    }

    @Override
    public final double derivative(double t) {
        return 0.0;
    }
}
