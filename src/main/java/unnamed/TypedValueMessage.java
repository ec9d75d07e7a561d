/*
 * Protobuf message with two optional int32 fields, mode (field 1) and source (field 2), each
 * counted and written only when its has-flag is set, and read back by mergeFrom.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TypedValueMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TypedValueMessage extends ProtoMessage2 {
    public int mode;
    public boolean hasMode;
    public int source;
    public boolean hasSource;
    /**
     * -1 until computeSerializedSize first runs; reassigning mode or source afterwards leaves it
     * stale.
     */
    public int cachedSize = -1;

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
        if (hasMode) {
            size += ProtoWriter.computeInt32Size(1, mode);
        }
        if (hasSource) {
            size += ProtoWriter.computeInt32Size(2, source);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // Tag 0 means the input has ended, so the message read so far is returned.
                case 0:
                    return this;
                case 8: {
                    mode = input.readInt32();
                    hasMode = true;
                    break;
                }
                // Tag 16 is field 2 (2 times 8) with wire type 0, a varint; an unknown tag such as
                // 24 falls to default and is skipped.
                case 16: {
                    source = input.readInt32();
                    hasSource = true;
                    break;
                }
                default:
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Same field order as computeSerializedSize, so both account for the same fields.
        if (hasMode) {
            output.writeInt32(1, mode);
        }
        if (hasSource) {
            output.writeInt32(2, source);
        }
    }
}
