/*
 * Holds a result code and its text as a protobuf message. mergeFrom fills the fields from a
 * ProtoReader and sets their has-flags. computeSerializedSize sums the bytes of the flagged fields
 * and caches the total, and writeTo emits those same flagged fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message NestedValue, the result of an operation: its code (1 = success) and the server's text
 * about it. TypedDelegate kind 11 reads it as the complaint's result. Only the fields whose
 * has-flag is set are written.
 */
public final class NestedValue extends ProtoMessage2 {
    public int resultCode;
    public boolean hasResultCode;
    public String description = "";
    public boolean hasDescription;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means no size has been computed yet. Once it is set it is not
        // recomputed here, so a field changed afterwards needs a fresh computeSerializedSize call.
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
        if (hasDescription) {
            size += ProtoWriter.computeStringSize(2, description);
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
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A code of 1 costs two
                // bytes: one for the tag and one for the value.
                case 8: {
                    resultCode = input.readInt32();
                    hasResultCode = true;
                    break;
                }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                case 18: {
                    description = input.readString();
                    hasDescription = true;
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
        if (hasResultCode) {
            output.writeInt32(1, resultCode);
        }
        if (hasDescription) {
            output.writeString(2, description);
        }
    }
}
