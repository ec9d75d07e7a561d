/*
 * Three optional strings and an optional bool map to fields 1 to 4. computeSerializedSize and
 * writeTo visit them in that order and skip unset ones, and mergeFrom sets the value and has-flag
 * together for each recognised tag.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * One conference-room bookmark of the messaging service: room JID, display name, the nick used in the
 * room and whether the room is joined on login. Only the fields whose has-flag is set are written.
 */
public final class BookmarkMessage extends ProtoMessage2 {
    /**
     * Defaults to the empty string, but an unset field is told apart by hasJid, not by emptiness;
     * the same holds for name and nick.
     */
    public String jid = "";
    public boolean hasJid;
    public String name = "";
    public boolean hasName;
    public String nick = "";
    public boolean hasNick;
    public boolean autojoin;
    public boolean hasAutojoin;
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
        if (hasJid) {
            size += ProtoWriter.computeStringSize(1, jid);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(2, name);
        }
        if (hasNick) {
            size += ProtoWriter.computeStringSize(3, nick);
        }
        if (hasAutojoin) {
            // A bool's encoded size does not depend on its value, so only the field number is
            // passed.
            size += ProtoWriter.computeBoolSize(4);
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
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with length-delimited wire type (field
                // << 3 | 2). Tag 32 is field 4 as a varint (4 << 3 | 0).
                case 10: {
                    jid = input.readString();
                    hasJid = true;
                    break;
                }
                case 18: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 26: {
                    nick = input.readString();
                    hasNick = true;
                    break;
                }
                case 32: {
                    autojoin = input.readBool();
                    hasAutojoin = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. If skipField returns false, the merge ends and
                    // keeps the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasJid) {
            output.writeString(1, jid);
        }
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasNick) {
            output.writeString(3, nick);
        }
        // A false autojoin is still written when hasAutojoin is set, so the receiver can tell an
        // explicit false from absence.
        if (hasAutojoin) {
            output.writeBool(4, autojoin);
        }
    }
}
