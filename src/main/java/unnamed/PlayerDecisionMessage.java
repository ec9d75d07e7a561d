/*
 * Converts an optional nested payload (field 1) and an int64 timestamp (field 2) to and from
 * protobuf wire format. computeSerializedSize and writeTo cover both fields in ascending field
 * order under their flags, mergeFrom restores the timestamp, and the last computed size sits in
 * cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PlayerDecisionMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class PlayerDecisionMessage extends ProtoMessage2 {
    public ProtoMessage2 payload;
    public boolean hasPayload;
    public long timestamp;
    public boolean hasTimestamp;
    /**
     * -1 until the first size computation; setting timestamp or payload afterwards does not reset
     * it.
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
        if (hasPayload) {
            size += ProtoWriter.computeMessageSize(1, payload);
        }
        if (hasTimestamp) {
            size += ProtoWriter.computeInt64Size(2, timestamp);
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
                // 16 is field 2 read as a varint (2 << 3 | 0); a repeated occurrence overwrites
                // the earlier timestamp.
                case 16: {
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                    break;
                }
                // Field 1 arrives as tag 10 (1 << 3 | 2) and lands here, so payload and hasPayload
                // keep whatever they held before mergeFrom.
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
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp);
        }
    }
}
