/*
 * Holds one AwardsHistoryResponse message: a repeated list of ThumbnailInfo records in field 1 and
 * an optional OperationData status in field 2. Each record is sized and written as its own field-1
 * entry in list order, then the status when hasStatus is set. mergeFrom appends one record per tag
 * 10 and replaces the status on each tag 18, stopping at tag 0 or a failed skip.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message AwardsHistoryResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class AwardsHistoryResponse extends ProtoMessage2 {
    public List<ThumbnailInfo> records = new ArrayList<>();
    public OperationData status;
    public boolean hasStatus;
    /**
     * -1 until computed; later edits to records or status do not refresh it.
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
        for (ThumbnailInfo value : records) {
            size += ProtoWriter.computeMessageSize(1, value);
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
                case 10: {
                    ThumbnailInfo value = new ThumbnailInfo();
                    input.readMessage(value);
                    // An empty list is swapped for a new ArrayList before the first add, so a list
                    // that was empty when assigned from outside is never appended to.
                    if (records.isEmpty()) {
                        records = new ArrayList<>();
                    }
                    records.add(value);
                    break;
                }
                case 18: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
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
        for (ThumbnailInfo value : records) {
            output.writeMessage(1, value);
        }
        if (hasStatus) {
            output.writeMessage(2, status);
        }
    }
}
