/*
 * Holds a protobuf message with a repeated int64 list, ids (field 1), and an optional
 * OperationData status (field 2), and converts it to and from the wire. The list has no has-flag:
 * every element is counted and written with its own tag, and mergeFrom appends each one it reads.
 * The status follows the usual has-flag rule.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message UserTournamentsResponse; only the fields whose has-flag is set are written, lists element by element.
 */
public final class UserTournamentsResponse extends ProtoMessage2 {
    public List<Long> ids = new ArrayList<>();
    public OperationData status;
    public boolean hasStatus;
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
        // Each element is sized with its own tag: ids 7 and 300 give 2 + 3 = 5 bytes.
        for (long value : ids) {
            size += ProtoWriter.computeInt64Size(1, value);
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
                case 8: {
                    // Only unpacked elements (tag 8) are matched here; an empty list is swapped
                    // for a new one before the first add, and later elements append in wire order.
                    // A packed list under tag 10 goes to skipField instead.
                    if (ids.isEmpty()) {
                        ids = new ArrayList<>();
                    }
                    ids.add(input.readInt64());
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
        // One tag per element, in list order, matching the per-element count in
        // computeSerializedSize.
        for (long value : ids) {
            output.writeInt64(1, value);
        }
        if (hasStatus) {
            output.writeMessage(2, status);
        }
    }
}
