/*
 * Protobuf-style privacy list entry with three booleans (allow, blockMessages, blockPresence), two
 * int32 values (order, type) and a string value in fields 1 to 6. Each field carries a has-flag
 * that alone decides whether it is sized, written and marked as read, so setting a field without
 * its flag leaves it out of the wire form. Fields are sized and written in ascending field order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message IgnoreEntry; only the fields whose has-flag is set are written, lists element by element.
 */
public final class IgnoreEntry extends ProtoMessage2 {
    public boolean allow;
    public boolean hasAllow;
    public boolean blockMessages;
    public boolean hasBlockMessages;
    public boolean blockPresence;
    public boolean hasBlockPresence;
    public int order;
    public boolean hasOrder;
    public int type;
    public boolean hasType;
    /**
     * Defaults to the empty string rather than null, so writeString does not get null unless a
     * caller assigns it.
     */
    public String value = "";
    public boolean hasValue;
    /**
     * Cached byte size; -1 means not computed, and it is not cleared when a field changes.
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
        if (hasAllow) {
            // The bool size is taken from the field number alone, since a bool is one varint byte
            // whatever its value.
            size += ProtoWriter.computeBoolSize(1);
        }
        if (hasBlockMessages) {
            size += ProtoWriter.computeBoolSize(2);
        }
        if (hasBlockPresence) {
            size += ProtoWriter.computeBoolSize(3);
        }
        if (hasOrder) {
            size += ProtoWriter.computeInt32Size(4, order);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(5, type);
        }
        if (hasValue) {
            size += ProtoWriter.computeStringSize(6, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 as varints (n << 3); 50 is field 6
            // length-delimited (6 << 3 | 2).
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    allow = input.readBool();
                    hasAllow = true;
                    break;
                }
                case 16: {
                    blockMessages = input.readBool();
                    hasBlockMessages = true;
                    break;
                }
                case 24: {
                    blockPresence = input.readBool();
                    hasBlockPresence = true;
                    break;
                }
                case 32: {
                    order = input.readInt32();
                    hasOrder = true;
                    break;
                }
                case 40: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                case 50: {
                    value = input.readString();
                    hasValue = true;
                    break;
                }
                default:
                    // Unknown fields are skipped so entries with extra fields still parse; a false
                    // from skipField stops reading and keeps what was parsed.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasAllow) {
            output.writeBool(1, allow);
        }
        if (hasBlockMessages) {
            output.writeBool(2, blockMessages);
        }
        if (hasBlockPresence) {
            output.writeBool(3, blockPresence);
        }
        if (hasOrder) {
            output.writeInt32(4, order);
        }
        if (hasType) {
            output.writeInt32(5, type);
        }
        if (hasValue) {
            output.writeString(6, value);
        }
    }
}
