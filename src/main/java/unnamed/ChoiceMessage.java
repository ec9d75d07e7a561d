/*
 * Serializes a choice: an int32 index (field 1), a list of nested messages (field 2), one nested
 * message (field 3) and an int32 kind (field 4). computeSerializedSize and writeTo walk the fields
 * in the same order, so the size they compute matches the bytes written. mergeFrom fills only
 * index and kind.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message ChoiceMessage; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class ChoiceMessage extends ProtoMessage2 {
    public int index;
    public boolean hasIndex;
    /**
     * The raw list is cast to ProtoMessage2 on both sizing and writing, so an element of another
     * type throws ClassCastException there; an empty list adds nothing.
     */
    public List options = new ArrayList();
    public ProtoMessage2 selection;
    public boolean hasSelection;
    public int kind;
    public boolean hasKind;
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
        if (hasIndex) {
            size += ProtoWriter.computeInt32Size(1, index);
        }
        // Each element costs its own tag, length prefix and body, so two options count as two
        // separate field-2 entries.
        for (Object value : options) {
            size += ProtoWriter.computeMessageSize(2, (ProtoMessage2) value);
        }
        if (hasSelection) {
            size += ProtoWriter.computeMessageSize(3, selection);
        }
        if (hasKind) {
            size += ProtoWriter.computeInt32Size(4, kind);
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
                    index = input.readInt32();
                    hasIndex = true;
                    break;
                }
                // Tag 32 is field 4 as a varint (4 << 3), just as tag 8 above is field 1; only
                // these two tags are stored.
                case 32: {
                    kind = input.readInt32();
                    hasKind = true;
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
        if (hasIndex) {
            output.writeInt32(1, index);
        }
        for (Object value : options) {
            output.writeMessage(2, (ProtoMessage2) value);
        }
        if (hasSelection) {
            output.writeMessage(3, selection);
        }
        if (hasKind) {
            output.writeInt32(4, kind);
        }
    }
}
