/*
 * Encodes a message whose field 1 repeats, one ItemListMessage2 per element, and whose optional
 * field 2 holds a ResultInfo. Reading appends parameters in wire order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message Session; only the fields whose has-flag is set are written, lists element by element.
 */
public final class Session extends ProtoMessage2 {
    public List<ItemListMessage2> parameters = new ArrayList<>();
    public ResultInfo result;
    public boolean hasResult;
    /**
     * -1 marks a size that has not been computed yet. Only computeSerializedSize stores the size,
     * so edits made after that leave getCachedSize stale until it runs again.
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
        for (ItemListMessage2 value : parameters) {
            // Each element adds its own tag, length prefix and body, so three parameters cost
            // three prefixed entries.
            size += ProtoWriter.computeMessageSize(1, value);
        }
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(2, result);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tag 0 ends the loop and returns the message as read so far.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                // 10 is field 1 (1 << 3) with wire type 2, length-delimited.
                case 10: {
                    ItemListMessage2 value = new ItemListMessage2();
                    input.readMessage(value);
                    if (parameters.isEmpty()) {
                        parameters = new ArrayList<>();
                    }
                    parameters.add(value);
                    break;
                }
                // 18 is field 2 with wire type 2. A second occurrence replaces the earlier result.
                case 18: {
                    ResultInfo value = new ResultInfo();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                default:
                    // When skipField returns false, reading stops and what was read so far is
                    // kept.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        for (ItemListMessage2 value : parameters) {
            output.writeMessage(1, value);
        }
        if (hasResult) {
            output.writeMessage(2, result);
        }
    }
}
