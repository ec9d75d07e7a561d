package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Writes protobuf wire format: each field as its tag (field number << 3 | wire type) followed by a
 * varint, a little-endian fixed 64-bit value, or a length and the bytes. The compute*Size methods
 * count what the matching write* method emits. The buffer grows when a write runs past its end.
 */
public final class ProtoWriter {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private byte[] buffer;
    private final int offset;
    private int position;

    /** Writes into buffer from offset; length is the expected number of bytes. */
    public ProtoWriter(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        this.position = offset;
    }

    public ProtoWriter() {
        this(new byte[64], 0, 64);
    }

    /** The bytes written so far. */
    public byte[] toByteArray() {
        return Arrays.copyOfRange(buffer, offset, position);
    }

    /** Number of bytes written so far. */
    public int size() {
        return position - offset;
    }

    // ---- fields ----

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    /** Writes an enum value as its number. */
    public void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeRawLittleEndian64(Double.doubleToRawLongBits(value));
    }

    public void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeBytes(int fieldNumber, ByteBlob value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.size());
        ensure(value.size());
        value.copyTo(buffer, position);
        position += value.size();
    }

    /**
     * Writes a nested message with its length, the size its last computeSerializedSize counted (as
     * computeMessageSize does for the enclosing message).
     */
    public void writeMessage(int fieldNumber, ProtoMessage2 value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getCachedSize());
        try {
            value.writeTo(this);
        } catch (CodedOutputStreamMicro.OutOfSpaceException e) {
            // The buffer grows, so a write never runs out of space.
            throw new IllegalStateException(e);
        }
    }

    // ---- raw values ----

    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32(fieldNumber << 3 | wireType);
    }

    /** Negative values take ten bytes, as their sign extension to 64 bits. */
    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeRawVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian64(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    public void writeRawByte(int value) {
        ensure(1);
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value, int from, int length) {
        ensure(length);
        System.arraycopy(value, from, buffer, position, length);
        position += length;
    }

    private void ensure(int more) {
        if (position + more > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, position + more));
        }
    }

    // ---- sizes ----

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeInt64SizeNoTag(value);
    }

    /** A bool takes its tag and one byte, whatever its value. */
    public static int computeBoolSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeBoolSize(fieldNumber);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    /** A double takes its tag and eight bytes, whatever its value. */
    public static int computeDoubleSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeDoubleSize(int fieldNumber, double value) {
        return computeDoubleSize(fieldNumber);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteBlob value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value.size()) + value.size();
    }

    /** Counts the nested message's size afresh, so its writeTo later finds it in getCachedSize. */
    public static int computeMessageSize(int fieldNumber, ProtoMessage2 value) {
        int size = value.computeSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static int computeStringSizeNoTag(String value) {
        int length = utf8Length(value);
        return computeRawVarint32Size(length) + length;
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt64SizeNoTag(long value) {
        return computeRawVarint64Size(value);
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (0xFFFFFFFF << 7)) == 0) return 1;
        if ((value & (0xFFFFFFFF << 14)) == 0) return 2;
        if ((value & (0xFFFFFFFF << 21)) == 0) return 3;
        if ((value & (0xFFFFFFFF << 28)) == 0) return 4;
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    private static int utf8Length(String value) {
        return value.getBytes(StandardCharsets.UTF_8).length;
    }
}
