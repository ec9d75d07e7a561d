/*
 * Carries an int64 id (field 1) and an OperationData status (field 2) as a protobuf message.
 * Sizing and writing skip any field whose has-flag is clear, and mergeFrom sets the value and the
 * flag of each field it reads.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message CreateTournamentResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class CreateTournamentResponse extends ProtoMessage2 {
    public long id;
    public boolean hasId;
    public OperationData status;
    public boolean hasStatus;
    /**
     * -1 marks the size as not yet computed; getCachedSize fills it and then reuses it.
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
        if (hasId) {
            size += ProtoWriter.computeInt64Size(1, id);
        }
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(2, status);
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
                // Tag 8 is field 1 as a varint; tag 18 is field 2 as a length-delimited message.
                case 8: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 18: {
                    // The status is parsed into a fresh OperationData, so a second field 2
                    // replaces the first rather than merging.
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
                    break;
                }
                default:
                    // On a false result from skipField the loop stops and returns the fields read
                    // so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasStatus) {
            output.writeMessage(2, status);
        }
    }
}
