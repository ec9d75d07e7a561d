/*
 * Holds the three optional fields of a club news subscribe message and converts them to and from
 * the protobuf wire format. computeSerializedSize sums the encoded size of each set field and
 * stores it for getCachedSize; writeTo emits the same fields in the same order, so the two must
 * change together. mergeFrom reads tags until the end of input, sets each value with its has-flag
 * and skips fields it does not know.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ClubNewsSubscribeRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ClubNewsSubscribeRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    /**
     * Each value counts only when its has-flag is true, so a zero with the flag false is left out
     * of both the size and the output.
     */
    public int count;
    public boolean hasCount;
    public long listenerId;
    public boolean hasListenerId;
    public int offset;
    public boolean hasOffset;
    /**
     * -1 marks a size that has not been computed yet; getCachedSize computes it on its first call
     * and then returns the stored value.
     */
    public int cachedSize = -1;

    public ClubNewsSubscribeRequest() {
        this(0);
    }

    public ClubNewsSubscribeRequest(int kind) {
        this.kind = kind;
    }

    /**
     * Both two-argument constructors ignore their second argument and behave as the one-argument
     * form.
     */
    public ClubNewsSubscribeRequest(int kind, boolean unused) {
        this(kind);
    }

    public ClubNewsSubscribeRequest(int kind, byte unused) {
        this(kind);
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasListenerId) {
            size += ProtoWriter.computeInt64Size(2, listenerId);
        }
        if (hasOffset) {
            // Int32 values are varint-encoded, so a negative count or offset takes ten bytes, as
            // in standard protobuf.
            size += ProtoWriter.computeInt32Size(3, offset);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (field number times 8 plus wire type
                // 0); 16 and 24 are fields 2 and 3 in the same way.
                case 8: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    listenerId = input.readInt64();
                    hasListenerId = true;
                    break;
                }
                case 24: {
                    offset = input.readInt32();
                    hasOffset = true;
                    break;
                }
                default:
                    // A false return from skipField ends parsing and keeps whatever fields were
                    // read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasListenerId) {
            output.writeInt64(2, listenerId);
        }
        if (hasOffset) {
            output.writeInt32(3, offset);
        }
    }
}
