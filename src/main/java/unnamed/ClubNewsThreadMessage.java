/*
 * Holds one club news post's id, timestamp, author and text, and converts them to and from the
 * protobuf wire format. The size computation, writeTo and mergeFrom each walk the four fields in
 * field-number order and honour the has-flags the same way, so a field added to one must be added
 * to all three. The computed size is kept in cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ClubNewsThreadMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ClubNewsThreadMessage extends ProtoMessage2 {
    public long id;
    public boolean hasId;
    public long timestamp;
    public boolean hasTimestamp;
    /**
     * Strings start empty rather than null, so an unset author or text can be read without a null
     * check; they are written only when their has-flag is set.
     */
    public String author = "";
    public boolean hasAuthor;
    public String text = "";
    public boolean hasText;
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
            size += ProtoWriter.computeInt64Size(1, id);
        }
        if (hasTimestamp) {
            size += ProtoWriter.computeInt64Size(2, timestamp);
        }
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes of the string.
        if (hasAuthor) {
            size += ProtoWriter.computeStringSize(3, author);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(4, text);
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
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 16: {
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                    break;
                }
                // Tags 26 and 34 are fields 3 and 4 with wire type 2, the length-delimited form
                // strings use (3×8+2 and 4×8+2).
                case 26: {
                    author = input.readString();
                    hasAuthor = true;
                    break;
                }
                case 34: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                // A false return from skipField stops parsing and keeps the fields read so far.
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
            output.writeInt64(1, id);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp);
        }
        if (hasAuthor) {
            output.writeString(3, author);
        }
        if (hasText) {
            output.writeString(4, text);
        }
    }
}
