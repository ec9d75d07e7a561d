/*
 * Carries an entry of five optional fields: three int32 (id, position and value as fields 1, 3 and
 * 5) and two strings (name and text as fields 2 and 4). A field travels only when its has-flag is
 * true, so setting a value without its flag leaves it out of both the size and the output. The
 * size is cached in cachedSize by computeSerializedSize and reused by getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message EntryMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class EntryMessage extends ProtoMessage2 {
    public int id;
    public boolean hasId;
    /**
     * Strings start empty rather than null, so an unset name or text reads as an empty string
     * after parsing.
     */
    public String name = "";
    public boolean hasName;
    public int position;
    public boolean hasPosition;
    public String text = "";
    public boolean hasText;
    public int value;
    public boolean hasValue;
    /**
     * -1 marks the size as not yet computed; later field changes do not reset it.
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
        if (hasName) {
            size += ProtoWriter.computeStringSize(2, name);
        }
        if (hasPosition) {
            size += ProtoWriter.computeInt32Size(3, position);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(4, text);
        }
        if (hasValue) {
            size += ProtoWriter.computeInt32Size(5, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // Tags combine field number and wire type: 8, 24 and 40 are fields 1, 3 and 5 as
            // varints, 18 and 34 are fields 2 and 4 as length-delimited; tag 0 ends the loop.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    id = input.readInt32();
                    hasId = true;
                    break;
                }
                case 18: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 24: {
                    position = input.readInt32();
                    hasPosition = true;
                    break;
                }
                case 34: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                case 40: {
                    value = input.readInt32();
                    hasValue = true;
                    break;
                }
                // Fields with any other tag are skipped and left out of the message; reading stops
                // early when skipField reports false.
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
        if (hasName) {
            output.writeString(2, name);
        }
        if (hasPosition) {
            output.writeInt32(3, position);
        }
        if (hasText) {
            output.writeString(4, text);
        }
        if (hasValue) {
            output.writeInt32(5, value);
        }
    }
}
