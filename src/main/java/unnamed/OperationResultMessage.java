/*
 * Two int32 fields, each written and counted only when its has-flag is set. mergeFrom reads them
 * back and raises the matching flag; getCachedSize computes the size once and reuses it.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message OperationResultMessage: the result of an operation, its error number (field 1, which the
 * push token's sender logs) and its code (field 2, 1 = success, which isSuccess reads); only the
 * fields whose has-flag is set are written.
 */
public final class OperationResultMessage extends ProtoMessage2 {
    /**
     * Despite its name this field holds a number, not text, and goes out as a varint.
     */
    public int message;
    public boolean hasMessage;
    public int code;
    public boolean hasCode;
    /**
     * -1 means not yet computed; it is refreshed only when computeSerializedSize runs again.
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
        if (hasMessage) {
            size += ProtoWriter.computeInt32Size(1, message);
        }
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(2, code);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags decode as field<<3 | wire type: 8 = 1<<3|0 and 16 = 2<<3|0, both varints.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    message = input.readInt32();
                    hasMessage = true;
                    break;
                }
                case 16: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                default:
                    // Fields with other numbers are skipped; a false from skipField ends the read.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasMessage) {
            output.writeInt32(1, message);
        }
        if (hasCode) {
            output.writeInt32(2, code);
        }
    }
}
