/*
 * Encodes an int32 (field 1), an int64 user id (field 2) and a string name (field 3) as protobuf.
 * Each field is sized, written and read only under its has-flag, in ascending field order.
 * computeSerializedSize leaves its total in cachedSize so getCachedSize can return it without
 * walking the fields again.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PlayerInfoMessage; only the fields whose has-flag is set are written, lists element by element.
 * A player of a list the game service sends (spectators, random online players): his user id and
 * nick (name, field 3, which the online players' rows show).
 */
public final class PlayerInfoMessage extends ProtoMessage2 {
    public int message;
    public boolean hasMessage;
    public long userId;
    public boolean hasUserId;
    /**
     * Starts empty rather than null; it is sent only while hasName is true, even if a non-empty
     * name was assigned.
     */
    public String name = "";
    public boolean hasName;
    /**
     * -1 until the first size computation; changing a field afterwards leaves the stored size as
     * it was.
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
        if (hasMessage) {
            size += ProtoWriter.computeInt32Size(1, message);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt64Size(2, userId);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(3, name);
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
                // 8 is field 1 as a varint (1 << 3 | 0); 16 and 26 below follow the same rule for
                // fields 2 and 3, with 26 being length-delimited.
                case 8: {
                    message = input.readInt32();
                    hasMessage = true;
                    break;
                }
                case 16: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                case 26: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                // Any other tag, such as field 3 sent as a varint (tag 24), is skipped; a false
                // from skipField ends reading with the fields gathered so far.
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
        if (hasMessage) {
            output.writeInt32(1, message);
        }
        if (hasUserId) {
            output.writeInt64(2, userId);
        }
        if (hasName) {
            output.writeString(3, name);
        }
    }
}
