package unnamed;

import java.util.Arrays;

/**
 * Immutable sequence of bytes, the value of a protobuf bytes field. The array is copied in and out
 * so a blob never changes after it is made.
 */
public final class ByteBlob {
    public static final ByteBlob EMPTY = new ByteBlob(new byte[0]);

    private final byte[] bytes;

    private ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies length bytes of data starting at offset. */
    public static ByteBlob wrap(int offset, int length, byte[] data) {
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        return new ByteBlob(copy);
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** Copies the bytes into target at offset. */
    void copyTo(byte[] target, int offset) {
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteBlob && Arrays.equals(bytes, ((ByteBlob) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
