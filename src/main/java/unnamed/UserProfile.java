/*
 * Models a table record of eight optional scalar fields, each with its own has-flag, plus a
 * repeated field 3, members, of nested messages. A scalar is sized and written only when its flag
 * is true, while members contributes one field-3 entry per element in list order. mergeFrom
 * overwrites a scalar when its tag repeats but appends to members, so merging the same bytes twice
 * duplicates the members. Fields go out in ascending number order, which places members between
 * maxStack and minStack.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message UserProfile (a tournament's table); only the fields whose has-flag is set are written,
 * lists element by element. Its members are the players seated at it (TournamentWinner).
 */
public final class UserProfile extends ProtoMessage2 {
    public int id;
    public boolean hasId;
    public int maxStack;
    public boolean hasMaxStack;
    /**
     * Raw list of nested messages: mergeFrom adds TournamentWinner instances, and sizing and
     * writing cast each element to ProtoMessage2.
     */
    public List members = new ArrayList();
    public int minStack;
    public boolean hasMinStack;
    public String name = "";
    public boolean hasName;
    /**
     * Booleans carry their own has-flag, so a false value that arrived on the wire is kept and
     * written out again.
     */
    public boolean pending;
    public boolean hasPending;
    public long pendingValue;
    public boolean hasPendingValue;
    public boolean playerOnTable;
    public boolean hasPlayerOnTable;
    public int userId;
    public boolean hasUserId;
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
        if (hasMaxStack) {
            size += ProtoWriter.computeInt32Size(2, maxStack);
        }
        for (Object value : members) {
            size += ProtoWriter.computeMessageSize(3, (ProtoMessage2) value);
        }
        if (hasMinStack) {
            size += ProtoWriter.computeInt32Size(4, minStack);
        }
        if (hasName) {
            size += ProtoWriter.computeStringSize(5, name);
        }
        if (hasPending) {
            // The size of a bool field does not depend on its value, so only the field number is
            // passed.
            size += ProtoWriter.computeBoolSize(6);
        }
        if (hasPendingValue) {
            size += ProtoWriter.computeInt64Size(7, pendingValue);
        }
        if (hasPlayerOnTable) {
            size += ProtoWriter.computeBoolSize(8);
        }
        if (hasUserId) {
            size += ProtoWriter.computeInt32Size(9, userId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is (field << 3) | wire type. Varints 8, 16, 32, 48, 56, 64 and 72 are fields
            // 1, 2, 4, 6, 7, 8 and 9, and the length-delimited tags 26 and 42 are members and
            // name.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    id = input.readInt32();
                    hasId = true;
                    break;
                }
                case 16: {
                    maxStack = input.readInt32();
                    hasMaxStack = true;
                    break;
                }
                // Each tag-26 entry decodes into a new TournamentWinner that is appended to
                // members; earlier entries stay, so two occurrences produce two members.
                case 26: {
                    TournamentWinner value = new TournamentWinner();
                    input.readMessage(value);
                    members.add(value);
                    break;
                }
                case 32: {
                    minStack = input.readInt32();
                    hasMinStack = true;
                    break;
                }
                // readString replaces name, and hasName, not the content of name, records whether
                // the field arrived.
                case 42: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 48: {
                    pending = input.readBool();
                    hasPending = true;
                    break;
                }
                case 56: {
                    pendingValue = input.readInt64();
                    hasPendingValue = true;
                    break;
                }
                case 64: {
                    playerOnTable = input.readBool();
                    hasPlayerOnTable = true;
                    break;
                }
                case 72: {
                    userId = input.readInt32();
                    hasUserId = true;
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

    /**
     * Writes the same fields under the same flags and in the same order that computeSerializedSize
     * counts, so the cached size equals the bytes produced as long as no field changed in between.
     */
    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasId) {
            output.writeInt32(1, id);
        }
        if (hasMaxStack) {
            output.writeInt32(2, maxStack);
        }
        // Every element is written as its own field-3 entry; an empty list writes nothing for
        // field 3.
        for (Object value : members) {
            output.writeMessage(3, (ProtoMessage2) value);
        }
        if (hasMinStack) {
            output.writeInt32(4, minStack);
        }
        if (hasName) {
            output.writeString(5, name);
        }
        if (hasPending) {
            output.writeBool(6, pending);
        }
        if (hasPendingValue) {
            output.writeInt64(7, pendingValue);
        }
        if (hasPlayerOnTable) {
            output.writeBool(8, playerOnTable);
        }
        if (hasUserId) {
            output.writeInt32(9, userId);
        }
    }
}
