/*
 * Encodes and decodes a protobuf message of five fields: an opaque message (1), a list of opaque
 * messages (2), a list of MoneyOperationRecordEntry (3), a ResultProto status (4) and an int32
 * type (5). computeSerializedSize and writeTo walk the fields in the same order under the same
 * has-flags. mergeFrom fills only fields 3 to 5 and skips the others. getCachedSize reuses the
 * last computed size, so the size must be computed again after any field changes.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message MoneyOperationsResponse; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class MoneyOperationsResponse extends ProtoMessage2 {
    public ProtoMessage2 info;
    public boolean hasInfo;
    public List items = new ArrayList();
    public List<MoneyOperationRecordEntry> records = new ArrayList<>();
    public ResultProto status;
    public boolean hasStatus;
    public int type;
    public boolean hasType;
    /**
     * -1 marks the size as not yet computed; getCachedSize takes any value of zero or more as
     * current.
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
        if (hasInfo) {
            size += ProtoWriter.computeMessageSize(1, info);
        }
        for (Object value : items) {
            size += ProtoWriter.computeMessageSize(2, (ProtoMessage2) value);
        }
        for (MoneyOperationRecordEntry value : records) {
            size += ProtoWriter.computeMessageSize(3, value);
        }
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(4, status);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(5, type);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Each tag is the field number shifted left by three plus the wire type: 26 = 3 << 3 |
            // 2 is the length-delimited field 3, 34 = 4 << 3 | 2 is field 4, and 40 = 5 << 3 | 0
            // is the varint field 5. Tag 0 marks the end of input.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 26: {
                    MoneyOperationRecordEntry value = new MoneyOperationRecordEntry();
                    input.readMessage(value);
                    // Before the first element the empty list is replaced by a new one, so the
                    // records read in go into a list this message created.
                    if (records.isEmpty()) {
                        records = new ArrayList<>();
                    }
                    records.add(value);
                    break;
                }
                case 34: {
                    ResultProto value = new ResultProto();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
                    break;
                }
                case 40: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                default:
                    // Fields 1 and 2 and any unknown field end up here and are skipped; skipField
                    // returns false on an end-group tag, which ends this message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasInfo) {
            output.writeMessage(1, info);
        }
        for (Object value : items) {
            output.writeMessage(2, (ProtoMessage2) value);
        }
        for (MoneyOperationRecordEntry value : records) {
            output.writeMessage(3, value);
        }
        if (hasStatus) {
            output.writeMessage(4, status);
        }
        if (hasType) {
            output.writeInt32(5, type);
        }
    }
}
