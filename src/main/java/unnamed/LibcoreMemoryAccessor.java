/*
 * Reads raw addresses through libcore.io.Memory and reads or writes object fields through
 * sun.misc.Unsafe. Doubles and floats are stored as their raw long or int bit patterns. Byte and
 * boolean access goes to byte-order-specific UnsafeAccess helpers, chosen by
 * UnsafeAccess.bigEndian.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class LibcoreMemoryAccessor extends MemoryAccessor {
    public LibcoreMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public double getDouble(long address, Object ref) {
        // Pairs with putDouble, which stores doubleToLongBits of the value; here the address
        // argument serves as the field offset within ref.
        return Double.longBitsToDouble(unsafe.getLong(ref, address));
    }

    @Override
    public float getFloat(long address, Object ref) {
        return Float.intBitsToFloat(unsafe.getInt(ref, address));
    }

    @Override
    public void copyToArray(long address, byte[] buffer, long index, long count) {
        // index and count must fit in an int, because they are narrowed for peekByteArray.
        Memory.peekByteArray(address, buffer, (int) index, (int) count);
    }

    @Override
    public void putBoolean(Object ref, long offset, boolean val) {
        // Writes 1 for true and 0 for false, through the same byte-order helper that putByte uses.
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(ref, offset, val ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(ref, offset, val ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public void putByte(Object ref, long offset, byte val) {
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(ref, offset, val);
        } else {
            UnsafeAccess.putByteLittleEndian(ref, offset, val);
        }
    }

    @Override
    public void putDouble(Object ref, long offset, double val) {
        long modulus = Double.doubleToLongBits(val);
        unsafe.putLong(ref, offset, modulus);
    }

    @Override
    public void putFloat(Object ref, long offset, float val) {
        int modulus = Float.floatToIntBits(val);
        unsafe.putInt(ref, offset, modulus);
    }

    @Override
    public boolean getBoolean(long offset, Object ref) {
        if (UnsafeAccess.bigEndian) {
            return UnsafeAccess.getBooleanBigEndian(offset, ref);
        } else {
            return UnsafeAccess.getBooleanLittleEndian(offset, ref);
        }
    }
}
