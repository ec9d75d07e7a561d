package unnamed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Base of the game's protobuf messages. Each message counts its encoded size in
 * computeSerializedSize (and keeps it for getCachedSize), writes its set fields in writeTo and reads
 * fields by tag in mergeFrom until the input ends.
 */
public abstract class ProtoMessage2 {

    /** The size counted by the last computeSerializedSize, counting it first if there was none. */
    public abstract int getCachedSize();

    /** Counts the encoded size of the message, stores it for getCachedSize and returns it. */
    public abstract int computeSerializedSize();

    /** Writes the set fields; the sizes of nested messages must have been counted before. */
    public abstract void writeTo(ProtoWriter output) throws CodedOutputStreamMicro.OutOfSpaceException;

    /** Reads fields until the input (or the current length limit) ends. */
    public abstract ProtoMessage2 mergeFrom(ProtoReader input)
            throws InvalidProtocolBufferMicroException, UnsupportedEncodingException;

    /** Encodes the message. */
    public final byte[] toByteArray() {
        int size = computeSerializedSize();
        ProtoWriter output = new ProtoWriter(new byte[size], 0, size);
        try {
            writeTo(output);
        } catch (CodedOutputStreamMicro.OutOfSpaceException e) {
            throw new IllegalStateException("Serializing to a byte array threw an exception", e);
        }
        if (output.size() != size) {
            throw new IllegalStateException(getClass().getName() + " counted " + size + " bytes but wrote "
                    + output.size());
        }
        return output.toByteArray();
    }

    /** Reads the fields encoded in data into this message. */
    public final ProtoMessage2 mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return mergeFrom(data, 0, data.length);
    }

    /** Reads the fields encoded in length bytes of data from offset into this message. */
    public final ProtoMessage2 mergeFrom(byte[] data, int offset, int length)
            throws InvalidProtocolBufferMicroException {
        ProtoReader input = new ProtoReader(data, offset, length);
        try {
            mergeFrom(input);
        } catch (UnsupportedEncodingException e) {
            throw new InvalidProtocolBufferMicroException("Bad text in a string field: " + e.getMessage());
        }
        input.checkLastTagWas(0);
        return this;
    }
}
