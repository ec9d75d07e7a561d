package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Reads protobuf wire format from a byte array: tags, varints, fixed 64-bit values and
 * length-delimited strings, bytes and nested messages. readTag answers 0 at the end of the input or
 * of the nested message being read.
 */
public final class ProtoReader {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;
    public static final int WIRETYPE_FIXED32 = 5;

    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private int position;
    /** End of the whole input. */
    private final int bufferEnd;
    /** End of the message being read: the input end or the end of a nested message. */
    private int limit;
    private int lastTag;
    private int recursionDepth;

    public ProtoReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.bufferEnd = offset + length;
        this.limit = bufferEnd;
    }

    public ProtoReader(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    /** Reads a field tag; 0 when the current message has no more bytes. */
    public int readTag() throws InvalidProtocolBufferMicroException {
        if (position >= limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag >>> 3 == 0) {
            throw InvalidProtocolBufferMicroException.invalidTag();
        }
        return lastTag;
    }

    /** Throws unless the last tag read was value (0 after a full message). */
    public void checkLastTagWas(int value) throws InvalidProtocolBufferMicroException {
        if (lastTag != value) {
            throw new InvalidProtocolBufferMicroException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /**
     * Skips the value of a field with the given tag. Returns false at an end-group tag, which ends the
     * message being read.
     */
    public boolean skipField(int tag) throws InvalidProtocolBufferMicroException {
        switch (tag & 7) {
            case WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WIRETYPE_START_GROUP:
                skipMessage();
                checkLastTagWas((tag >>> 3) << 3 | WIRETYPE_END_GROUP);
                return true;
            case WIRETYPE_END_GROUP:
                return false;
            case WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidProtocolBufferMicroException.invalidWireType();
        }
    }

    private void skipMessage() throws InvalidProtocolBufferMicroException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public boolean readBool() throws InvalidProtocolBufferMicroException {
        return readRawVarint64() != 0;
    }

    public int readInt32() throws InvalidProtocolBufferMicroException {
        return readRawVarint32();
    }

    public long readInt64() throws InvalidProtocolBufferMicroException {
        return readRawVarint64();
    }

    /** Reads an enum value as its number. */
    public int readEnum() throws InvalidProtocolBufferMicroException {
        return readRawVarint32();
    }

    public double readDouble() throws InvalidProtocolBufferMicroException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public String readString() throws InvalidProtocolBufferMicroException {
        int size = readRawVarint32();
        checkAvailable(size);
        String result = new String(buffer, position, size, StandardCharsets.UTF_8);
        position += size;
        return result;
    }

    public ByteBlob readBytes() throws InvalidProtocolBufferMicroException {
        int size = readRawVarint32();
        checkAvailable(size);
        ByteBlob result = size == 0 ? ByteBlob.EMPTY : ByteBlob.wrap(position, size, buffer);
        position += size;
        return result;
    }

    /** Reads a length-delimited nested message into message. */
    public void readMessage(ProtoMessage2 message) throws InvalidProtocolBufferMicroException {
        int length = readRawVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw InvalidProtocolBufferMicroException.recursionLimitExceeded();
        }
        int oldLimit = pushLimit(length);
        recursionDepth++;
        try {
            message.mergeFrom(this);
        } catch (UnsupportedEncodingException e) {
            throw new InvalidProtocolBufferMicroException("Bad text in a string field: " + e.getMessage());
        }
        checkLastTagWas(0);
        recursionDepth--;
        // A message that stopped early (end-group) leaves the rest of its bytes unread.
        position = limit;
        limit = oldLimit;
    }

    private int pushLimit(int length) throws InvalidProtocolBufferMicroException {
        if (length < 0) {
            throw InvalidProtocolBufferMicroException.negativeSize();
        }
        int newLimit = position + length;
        if (length > limit - position) {
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
        int oldLimit = limit;
        limit = newLimit;
        return oldLimit;
    }

    private void checkAvailable(int size) throws InvalidProtocolBufferMicroException {
        if (size < 0) {
            throw InvalidProtocolBufferMicroException.negativeSize();
        }
        if (size > limit - position) {
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
    }

    private void skipRawBytes(int size) throws InvalidProtocolBufferMicroException {
        checkAvailable(size);
        position += size;
    }

    private byte readRawByte() throws InvalidProtocolBufferMicroException {
        if (position >= limit) {
            throw InvalidProtocolBufferMicroException.truncatedMessage();
        }
        return buffer[position++];
    }

    /** Reads a varint; the upper bits of a 64-bit value are dropped, as for negative int32 values. */
    public int readRawVarint32() throws InvalidProtocolBufferMicroException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws InvalidProtocolBufferMicroException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferMicroException.malformedVarint();
    }

    public long readRawLittleEndian64() throws InvalidProtocolBufferMicroException {
        checkAvailable(8);
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (buffer[position++] & 0xFF) << (8 * i);
        }
        return result;
    }
}
