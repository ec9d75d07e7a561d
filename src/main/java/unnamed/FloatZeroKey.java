/*
 * Key type whose instances all equal one another and share one fixed hash, because both methods
 * use only the constant 0.0f.
 */
package unnamed;

public final class FloatZeroKey
{
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FloatZeroKey.class != obj.getClass()) {
            return false;
        }
        FloatZeroKey key = (FloatZeroKey)obj;
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
