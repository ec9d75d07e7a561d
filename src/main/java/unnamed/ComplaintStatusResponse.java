/*
 * A protobuf message of three optional int32 fields, numbered 1 to 3, each paired with a has-flag.
 * mergeFrom sets a field and its flag as its tag arrives. computeSerializedSize and writeTo emit
 * only flagged fields, in field order, so a field that was never read or set is neither counted
 * nor written.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ComplaintStatusResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ComplaintStatusResponse extends ProtoMessage2 {
    public int blocked;
    public boolean hasBlocked;
    public int complaintsLeft;
    public boolean hasComplaintsLeft;
    public int token;
    public boolean hasToken;
    /**
     * Minus one until getCachedSize first runs computeSerializedSize; later field changes do not
     * reset it.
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
        if (hasBlocked) {
            // A negative int32 is sign-extended to a ten-byte varint, which computeInt32Size
            // accounts for.
            size += ProtoWriter.computeInt32Size(1, blocked);
        }
        if (hasComplaintsLeft) {
            size += ProtoWriter.computeInt32Size(2, complaintsLeft);
        }
        if (hasToken) {
            size += ProtoWriter.computeInt32Size(3, token);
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
                // All three fields use the varint wire type, so their tags are 8, 16 and 24, the
                // field number times eight.
                case 8: {
                    blocked = input.readInt32();
                    hasBlocked = true;
                    break;
                }
                case 16: {
                    complaintsLeft = input.readInt32();
                    hasComplaintsLeft = true;
                    break;
                }
                case 24: {
                    token = input.readInt32();
                    hasToken = true;
                    break;
                }
                default:
                    // Tags of other fields are skipped; a false from skipField ends the merge.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasBlocked) {
            output.writeInt32(1, blocked);
        }
        if (hasComplaintsLeft) {
            output.writeInt32(2, complaintsLeft);
        }
        if (hasToken) {
            output.writeInt32(3, token);
        }
    }
}
