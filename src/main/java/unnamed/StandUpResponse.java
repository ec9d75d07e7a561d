/*
 * Holds the outcome of the stand-up as a nested OperationData (field 1) and the table id (field
 * 2), and converts them to and from the wire form. Each field is written and counted only while
 * its has-flag is set, and computeSerializedSize stores the total in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Server answer to the user leaving the seat and becoming a spectator again.
 */
public final class StandUpResponse extends ProtoMessage2 {
    public OperationData result;
    public boolean hasResult;
    public long tableId;
    public boolean hasTableId;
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
        if (hasTableId) {
            size += ProtoWriter.computeInt64Size(2, tableId);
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
                // Tag 10 is field 1 length-delimited (1 * 8 + 2); a fresh OperationData is read
                // each time, so a second field 1 replaces the first instead of merging into it.
                case 10: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; a false return from skipField ends the read with
                    // what was parsed so far.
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
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
    }
}
