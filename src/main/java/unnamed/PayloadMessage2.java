/*
 * Holds five optional fields, each guarded by a has-flag: name as a string (1), userId as int32
 * (2), nick as a string (3), id as int64 (4) and stack as int64 (5). mergeFrom fills them by tag.
 * computeSerializedSize sums the flagged fields into cachedSize, and writeTo writes them in the
 * same numeric order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * A player seated at a table: nick, user id and stack; name and userId as the player list sends them.
 */
public final class PayloadMessage2 extends ProtoMessage2 {
    public String name = "";
    public boolean hasName;
    /**
     * userId is int32 while id is int64; they are separate fields, 2 and 4.
     */
    public int userId;
    public boolean hasUserId;
    public String nick = "";
    public boolean hasNick;
    public long id;
    public boolean hasId;
    public long stack;
    public boolean hasStack;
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
        if (hasName) {
            size += ProtoWriter.computeStringSize(1, name);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt32Size(2, userId);
        }
        if (hasNick) {
            size += ProtoWriter.computeStringSize(3, nick);
        }
        if (hasId) {
            size += ProtoWriter.computeInt64Size(4, id);
        }
        // Example: a stack of 1000 needs a 2-byte varint plus a 1-byte tag, adding 3 to the size.
        if (hasStack) {
            size += ProtoWriter.computeInt64Size(5, stack);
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
                // Tags are field << 3 | wire type. 10 and 26 are the strings of fields 1 and 3,
                // and 16, 32 and 40 are the varints of fields 2, 4 and 5.
                case 10: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 16: {
                    userId = input.readInt32();
                    hasUserId = true;
                    break;
                }
                case 26: {
                    nick = input.readString();
                    hasNick = true;
                    break;
                }
                case 32: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 40: {
                    stack = input.readInt64();
                    hasStack = true;
                    break;
                }
                default:
                    // A false from skipField ends the read and keeps the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Fields are written in number order. One whose flag is false is skipped even when its
        // value is set.
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasUserId) {
            output.writeInt32(2, userId);
        }
        if (hasNick) {
            output.writeString(3, nick);
        }
        if (hasId) {
            output.writeInt64(4, id);
        }
        if (hasStack) {
            output.writeInt64(5, stack);
        }
    }
}
