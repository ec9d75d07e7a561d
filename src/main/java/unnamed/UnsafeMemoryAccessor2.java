/*
 * Memory accessor built on sun.misc.Unsafe and libcore Memory. Doubles and floats are read and
 * written as their raw long or int bits through Unsafe, at an offset into an object. Single bytes
 * and byte arrays are read from a native address through Memory. Booleans and bytes go through
 * UnsafeAccess helpers chosen by the platform byte-order flag.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long addr, Object oo) {
        return Double.longBitsToDouble(this.unsafe.getLong(oo, addr));
    }

    @Override
    public final float getFloat(long addr, Object oo) {
        return Float.intBitsToFloat(this.unsafe.getInt(oo, addr));
    }

    @Override
    public final byte getByte(long addr) {
        // The address is narrowed to int, so only its low 32 bits reach Memory.
        return Memory.peekByte((int) addr);
    }

    @Override
    public final void copyToArray(long addr, byte[] arr, long offset, long len) {
        // Address, offset and length are all narrowed to int; values above Integer.MAX_VALUE wrap.
        Memory.peekByteArray((int) addr, arr, (int) offset, (int) len);
    }

    @Override
    public final boolean getBoolean(long addr, Object oo) {
        if (UnsafeAccess.bigEndian) {
            return UnsafeAccess.getBooleanBigEndian(addr, oo);
        }
        return UnsafeAccess.getBooleanLittleEndian(addr, oo);
    }

    @Override
    public final void putBoolean(Object oo, long addr, boolean val) {
        if (UnsafeAccess.bigEndian) {
            // true is stored as byte 1 and false as 0.
            UnsafeAccess.putByteBigEndian(oo, addr, val ? (byte) 1 : 0);
        } else {
            UnsafeAccess.putByteLittleEndian(oo, addr, val ? (byte) 1 : 0);
        }
    }

    @Override
    public final void putByte(Object oo, long addr, byte val) {
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(oo, addr, val);
        } else {
            UnsafeAccess.putByteLittleEndian(oo, addr, val);
        }
    }

    @Override
    public final void putDouble(Object oo, long addr, double val) {
        // doubleToLongBits turns every NaN into the canonical NaN, so NaN payload bits are not
        // kept.
        long v = Double.doubleToLongBits(val);
        this.unsafe.putLong(oo, addr, v);
    }

    @Override
    public final void putFloat(Object oo, long addr, float val) {
        int v = Float.floatToIntBits(val);
        this.unsafe.putInt(oo, addr, v);
    }
}
