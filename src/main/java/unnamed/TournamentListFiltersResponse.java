/*
 * This message holds a list of filter items and an optional status, and converts them to and from
 * the protocol buffer wire format. Each filter is written as one occurrence of repeated field 1,
 * and the status is field 2. The serialized size is computed on demand and stored in cachedSize
 * for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message TournamentListFiltersResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TournamentListFiltersResponse extends ProtoMessage2 {
    public List<ItemListMessage2> filters = new ArrayList<>();
    public OperationData status;
    public boolean hasStatus;
    /**
     * The value is -1 until the size is first computed, and each call to computeSerializedSize
     * overwrites it with the new total.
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
        for (ItemListMessage2 value : filters) {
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
                // A tag of 0 marks the end of the input, so the message is returned with what it
                // has read.
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Each
                // occurrence adds one filter, kept in the order it arrived.
                case 10: {
                    ItemListMessage2 value = new ItemListMessage2();
                    input.readMessage(value);
                    if (filters.isEmpty()) {
                        filters = new ArrayList<>();
                    }
                    filters.add(value);
                    break;
                }
                // Tag 18 is 2 << 3 | 2. If a status appears more than once, the later one replaces
                // the earlier.
                case 18: {
                    OperationData value = new OperationData();
                    input.readMessage(value);
                    status = value;
                    hasStatus = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. If skipField returns false, parsing stops and
                    // keeps what was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (ItemListMessage2 value : filters) {
            output.writeMessage(1, value);
        }
        if (hasStatus) {
            output.writeMessage(2, status);
        }
    }
}
