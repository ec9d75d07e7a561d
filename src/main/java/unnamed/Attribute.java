/*
 * Holds one Attribute message: an int code, a list of nested messages and one more nested message,
 * sized and written in field order 1, 2, 3. computeSerializedSize adds up the bytes of each
 * present field and stores the total in cachedSize, which getCachedSize then reuses. mergeFrom
 * reads only the code; the list and the nested message arrive under other tags and go to
 * skipField.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message Attribute; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class Attribute extends ProtoMessage2 {
    public int code;
    public boolean hasCode;
    /**
     * Each element must be a ProtoMessage2, because sizing and writing cast it; an element of
     * another type throws ClassCastException.
     */
    public List items = new ArrayList();
    public ProtoMessage2 value;
    public boolean hasValue;
    /**
     * -1 marks the size as not yet computed; changing a field afterwards leaves the old number
     * here until computeSerializedSize runs again.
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
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(1, code);
        }
        for (Object value : items) {
            size += ProtoWriter.computeMessageSize(2, (ProtoMessage2) value);
        }
        if (hasValue) {
            size += ProtoWriter.computeMessageSize(3, value);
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
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the varint code.
                case 8: {
                    code = input.readInt32();
                    hasCode = true;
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
        if (hasCode) {
            output.writeInt32(1, code);
        }
        for (Object value : items) {
            output.writeMessage(2, (ProtoMessage2) value);
        }
        if (hasValue) {
            output.writeMessage(3, value);
        }
    }
}
