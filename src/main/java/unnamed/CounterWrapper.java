/*
 * Carries an OperationData result as field 1 and a success flag as field 2 of a protobuf message.
 * computeSerializedSize sums only the fields whose has-flag is set and stores the total in
 * cachedSize. mergeFrom reads tags until the input ends, and writeTo emits the set fields in
 * field-number order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message CounterWrapper; only the fields whose has-flag is set are written, lists element by element.
 */
public final class CounterWrapper extends ProtoMessage2 {
    public OperationData result;
    public boolean hasResult;
    public boolean success;
    public boolean hasSuccess;
    /**
     * -1 means no size has been computed yet; getCachedSize computes it once and afterwards
     * returns the stored value, even if fields have changed since.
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
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(1, result);
        }
        if (hasSuccess) {
            size += ProtoWriter.computeBoolSize(2, success);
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
                // Tag 10 is field 1 with wire type 2 (1<<3|2), a length-delimited message. It is
                // parsed into a fresh OperationData, so a second occurrence replaces the first.
                case 10: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                // Tag 16 is field 2 as a varint (2<<3|0).
                case 16: {
                    success = input.readBool();
                    hasSuccess = true;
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
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasSuccess) {
            output.writeBool(2, success);
        }
    }
}
