/*
 * Protobuf-style wrapper holding one optional nested OperationData result in field 1, guarded by
 * hasResult for sizing and writing. mergeFrom reads tag 10 (field 1, length-delimited) into a
 * fresh OperationData, so a second occurrence replaces the earlier result instead of merging into
 * it.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message Identity (the answer to an invitation to a table: its result); only the fields whose has-flag is set are written, lists element by element.
 */
public final class Identity extends ProtoMessage2 {
    public OperationData result;
    public boolean hasResult;
    /**
     * -1 until computeSerializedSize runs; the nested message's size is taken through
     * computeMessageSize at that moment, so later edits to result leave this value stale.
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
                case 10: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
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
        // Writes nothing when hasResult is false, even if result has been assigned.
        if (hasResult) {
            output.writeMessage(1, result);
        }
    }
}
