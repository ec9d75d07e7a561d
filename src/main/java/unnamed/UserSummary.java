/*
 * Holds one protobuf message of five optional fields, id, info, text, timestamp and userId
 * (numbered 1 to 5), and converts it to and from the wire. mergeFrom sets each field's has-flag as
 * it reads the field, and computeSerializedSize and writeTo visit only flagged fields, in the same
 * order. The size stored in cachedSize therefore equals the bytes writeTo emits. A field left
 * unflagged keeps its default (0 or empty text) and is omitted.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message UserSummary; only the fields whose has-flag is set are written, lists element by element.
 */
public final class UserSummary extends ProtoMessage2 {
    public int id;
    public boolean hasId;
    public int info;
    public boolean hasInfo;
    public String text = "";
    public boolean hasText;
    public long timestamp;
    public boolean hasTimestamp;
    public int userId;
    public boolean hasUserId;
    /**
     * -1 until a size is computed; computeSerializedSize recomputes and stores it on each call.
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
            size += ProtoWriter.computeInt32Size(1, id);
        }
        if (hasInfo) {
            size += ProtoWriter.computeInt32Size(2, info);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(3, text);
        }
        if (hasTimestamp) {
            // One tag byte plus the varint value: a timestamp of 300 takes two value bytes, so the
            // field counts 3 bytes.
            size += ProtoWriter.computeInt64Size(4, timestamp);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt32Size(5, userId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tag is the field number times 8 plus the wire type: 8, 16, 32 and 40 are varint
            // fields 1, 2, 4 and 5, and 26 is the length-delimited text of field 3.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    id = input.readInt32();
                    hasId = true;
                    break;
                }
                case 16: {
                    info = input.readInt32();
                    hasInfo = true;
                    break;
                }
                case 26: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                case 32: {
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                    break;
                }
                case 40: {
                    userId = input.readInt32();
                    hasUserId = true;
                    break;
                }
                // Unknown tags are skipped; a false return from skipField ends parsing with what
                // was read.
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
        if (hasId) {
            output.writeInt32(1, id);
        }
        if (hasInfo) {
            output.writeInt32(2, info);
        }
        if (hasText) {
            output.writeString(3, text);
        }
        if (hasTimestamp) {
            output.writeInt64(4, timestamp);
        }
        if (hasUserId) {
            output.writeInt32(5, userId);
        }
    }
}
