/*
 * Reads and writes primitive values at raw offsets inside an object through Unsafe. Doubles and
 * floats move as their long or int bit patterns. Byte and boolean access goes to UnsafeUtil
 * helpers chosen by the isAndroid flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeUtil.isAndroid) {
            // A boolean is stored as a single byte, 1 for true and 0 for false.
            UnsafeUtil.putByte(target, offset, value ? (byte) 1 : (byte) 0);
            return;
        }
        UnsafeUtil.putByteSlow(target, offset, value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeUtil.isAndroid) {
            UnsafeUtil.putByte(target, offset, value);
            return;
        }
        UnsafeUtil.putByteSlow(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Storing the raw bits lets getDouble rebuild the value with longBitsToDouble from the
        // same eight bytes.
        long l = Double.doubleToLongBits(value);
        unsafe.putLong(target, offset, l);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        int i = Float.floatToIntBits(value);
        unsafe.putInt(target, offset, i);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        if (UnsafeUtil.isAndroid) {
            return UnsafeUtil.readBoolean(offset, target);
        }
        return UnsafeUtil.readBooleanSlow(offset, target);
    }
}
