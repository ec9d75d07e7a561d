/*
 * Holds a nick search with a limit and offset, and moves it to and from the protobuf wire form
 * through ProtoWriter and ProtoReader. Each field has a has-flag: mergeFrom sets it when the field
 * is read, and computeSerializedSize and writeTo include a field only while its flag is true, so a
 * value assigned without its flag is left out. getCachedSize reuses the last computed size, so
 * computeSerializedSize must run again after fields change.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message FindUsersByNickRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class FindUsersByNickRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int limit;
    public boolean hasLimit;
    public String nick = "";
    public boolean hasNick;
    public int offset;
    public boolean hasOffset;
    /**
     * -1 marks a size not yet computed; any value from 0 up is the result of the latest
     * computeSerializedSize.
     */
    public int cachedSize = -1;

    public FindUsersByNickRequest() {
        this(0);
    }

    public FindUsersByNickRequest(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; both extra constructors only set kind.
     */
    public FindUsersByNickRequest(int kind, boolean unused) {
        this(kind);
    }

    public FindUsersByNickRequest(int kind, byte unused) {
        this(kind);
    }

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
        if (hasLimit) {
            size += ProtoWriter.computeInt32Size(1, limit);
        }
        if (hasNick) {
            size += ProtoWriter.computeStringSize(2, nick);
        }
        if (hasOffset) {
            size += ProtoWriter.computeInt32Size(3, offset);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 18
            // is field 2 length-delimited (2*8+2), and 24 is field 3 as a varint.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    limit = input.readInt32();
                    hasLimit = true;
                    break;
                }
                case 18: {
                    nick = input.readString();
                    hasNick = true;
                    break;
                }
                case 24: {
                    offset = input.readInt32();
                    hasOffset = true;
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
        if (hasLimit) {
            output.writeInt32(1, limit);
        }
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasOffset) {
            output.writeInt32(3, offset);
        }
    }
}
