/*
 * Protobuf message with two int64 numbers (fields 1 and 2) and a nested message (field 3), each
 * guarded by a has-flag that decides whether it is counted and written. computeSerializedSize and
 * writeTo walk the fields in the same order, and getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message Window2; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class Window2 extends ProtoMessage2 {
    public long number;
    public boolean hasNumber;
    public long secondNumber;
    public boolean hasSecondNumber;
    public ProtoMessage2 value;
    public boolean hasValue;
    /**
     * -1 marks no size computed yet; fields set after a computation are not reflected until
     * computeSerializedSize runs again.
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
        if (hasNumber) {
            size += ProtoWriter.computeInt64Size(1, number);
        }
        if (hasSecondNumber) {
            size += ProtoWriter.computeInt64Size(2, secondNumber);
        }
        if (hasValue) {
            size += ProtoWriter.computeMessageSize(3, value);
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
                // Tag 8 is field 1 with varint wire type ((1 << 3) | 0); tag 16 is field 2 the
                // same way.
                case 8: {
                    number = input.readInt64();
                    hasNumber = true;
                    break;
                }
                case 16: {
                    secondNumber = input.readInt64();
                    hasSecondNumber = true;
                    break;
                }
                // Field 3 has no case, so its bytes are skipped and value stays as it was; a false
                // from skipField ends the parse.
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
        if (hasNumber) {
            output.writeInt64(1, number);
        }
        if (hasSecondNumber) {
            output.writeInt64(2, secondNumber);
        }
        if (hasValue) {
            output.writeMessage(3, value);
        }
    }
}
