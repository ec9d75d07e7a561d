/*
 * Holds one optional int32 result code as protobuf field 1 and converts it to and from the wire.
 * mergeFrom fills the field and its has-flag from a ProtoReader. computeSerializedSize and writeTo
 * measure and emit the field only when the flag is set, and getCachedSize reuses the last measured
 * size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message FriendOperationResult; only the fields whose has-flag is set are written, lists element by element.
 */
public final class FriendOperationResult extends ProtoMessage2 {
    /** 1 when the operation succeeded. */
    public int resultCode;
    /**
     * Set by mergeFrom or by the caller; while false, resultCode is neither counted nor written,
     * whatever value it holds.
     */
    public boolean hasResultCode;
    /**
     * -1 marks the size as not yet measured; computeSerializedSize overwrites it on each call.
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
        if (hasResultCode) {
            size += ProtoWriter.computeInt32Size(1, resultCode);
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
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint.
                case 8:
                    resultCode = input.readInt32();
                    hasResultCode = true;
                    break;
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
        if (hasResultCode) {
            output.writeInt32(1, resultCode);
        }
    }
}
