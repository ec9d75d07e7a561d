/*
 * Reads and writes primitive values at object offsets through sun.misc.Unsafe. Floats and doubles
 * pass through their raw int or long bit patterns. Byte and boolean access goes to MemoryUtil's
 * fast or slow helpers, chosen by its useLegacyAccess flag. Getters take (offset, obj), the
 * reverse of the setters' order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor5 extends MemoryAccessor
{

    public UnsafeMemoryAccessor5( Unsafe unsafe )
    {
        super(unsafe);
    }

    @Override
    public final void putByte(Object obj, long offset, byte value)
    {
        if ( MemoryUtil.useLegacyAccess ) {
            MemoryUtil.putByteFast(obj, offset, value);
        } else {
            MemoryUtil.putByteSlow(obj, offset, value);
        }
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value)
    {
        if ( MemoryUtil.useLegacyAccess ) {
            // A boolean is stored as one byte: 1 for true, 0 for false.
            MemoryUtil.putByteFast(obj, offset, (byte)(value? 1 : 0));
        } else {
            MemoryUtil.putByteSlow(obj, offset, (byte)(value? 1 : 0));
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float value)
    {
        // floatToIntBits collapses every NaN to one canonical pattern, so NaN payload bits are not
        // kept; doubleToLongBits does the same for doubles.
        unsafe.putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object obj, long offset, double value)
    {
        unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final float getFloat(long offset, Object obj)
    {
        return Float.intBitsToFloat(unsafe.getInt(obj, offset));
    }

    @Override
    public final double getDouble(long offset, Object obj)
    {
        return Double.longBitsToDouble(unsafe.getLong(obj, offset));
    }

    @Override
    public final boolean getBoolean(long offset, Object obj)
    {
        if ( MemoryUtil.useLegacyAccess ) {
            return MemoryUtil.getBooleanFast(offset, obj);
        } else {
            return MemoryUtil.getBooleanSlow(offset, obj);
        }
    }

}
