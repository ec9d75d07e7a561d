/*
 * Serializes and parses three optional protobuf fields: a nested ResultInfo, a 64-bit user id, and
 * a nested VipStatusMessage. Each field is paired with a has-flag that mergeFrom sets, and that
 * flag alone decides whether computeSerializedSize counts the field and writeTo emits it. The two
 * nested messages are sized and written through their own message code. getCachedSize reuses the
 * last computed size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * The VIP service's status reply (field 2 of its envelope): the result of the operation (field 1),
 * the user it is about (field 2) and that user's VIP status (field 3, hasStatus).
 */
public final class VipStatusNotification extends ProtoMessage2 {
    public ResultInfo result;
    public boolean hasResult;
    public long userId;
    public boolean hasUserId;
    public VipStatusMessage vipStatus;
    /**
     * Guards vipStatus; both size and write check this flag, not whether vipStatus is null.
     */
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
        if (hasResult) {
            size += ProtoWriter.computeMessageSize(1, result);
        }
        if (hasUserId) {
            // The user id is counted as an int64 varint, for example 1 tag byte plus 1 value byte
            // for an id below 128.
            size += ProtoWriter.computeInt64Size(2, userId);
        }
        if (hasStatus) {
            size += ProtoWriter.computeMessageSize(3, vipStatus);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasUserId) {
            output.writeInt64(2, userId);
        }
        if (hasStatus) {
            output.writeMessage(3, vipStatus);
        }
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input)
            throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads until a 0 tag or until skipField reports false; flags already set from an earlier
        // merge stay set.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; each occurrence replaces result with a
                // freshly parsed ResultInfo rather than merging into the earlier one.
                case 10: {
                    ResultInfo value = new ResultInfo();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                // Tag 16 is field 2 with varint wire type, read as a 64-bit id.
                case 16:
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                // Tag 26 is field 3, length-delimited; as with result, a new VipStatusMessage
                // replaces any earlier one.
                case 26: {
                    VipStatusMessage value = new VipStatusMessage();
                    input.readMessage(value);
                    vipStatus = value;
                    hasStatus = true;
                    break;
                }
                default:
                    // Unknown fields are dropped, so re-serializing the notification omits them.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
