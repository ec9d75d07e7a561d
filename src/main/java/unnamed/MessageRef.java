/*
 * Holds up to five optional scalar fields and converts them to and from the protobuf wire format.
 * Each field pairs with a has-flag: mergeFrom sets the flag when it reads the field, and
 * computeSerializedSize and writeTo count and write only flagged fields, in ascending field order.
 * computeSerializedSize stores its total in cachedSize, and getCachedSize returns that value
 * without recomputing once it is set. So after changing fields, call computeSerializedSize again
 * before relying on the cached size.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Small result or reference message shared by several kinds: an operation's result code and error
 * text (kind 10), a header's result (kind 5), a text and a number. Only the fields whose has-flag is
 * set are written.
 */
public final class MessageRef extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int resultCode;
    public boolean hasResultCode;
    public String errorMessage = "";
    public boolean hasErrorMessage;
    public int result;
    public boolean hasResult;
    public String text = "";
    public boolean hasText;
    public int number;
    public boolean hasNumber;
    /**
     * -1 means not yet computed; setting a field or a flag does not reset it.
     */
    public int cachedSize = -1;

    public MessageRef() {
        this(0);
    }

    public MessageRef(int kind) {
        this.kind = kind;
    }

    /**
     * These two overloads ignore their second argument and build the same message as
     * MessageRef(kind).
     */
    public MessageRef(int kind, boolean unused) {
        this(kind);
    }

    public MessageRef(int kind, byte unused) {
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
        if (hasResultCode) {
            size += ProtoWriter.computeInt32Size(1, resultCode);
        }
        if (hasErrorMessage) {
            size += ProtoWriter.computeStringSize(2, errorMessage);
        }
        if (hasResult) {
            size += ProtoWriter.computeInt32Size(3, result);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(4, text);
        }
        if (hasNumber) {
            size += ProtoWriter.computeInt32Size(5, number);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by three plus the wire type: 8 is field 1
            // as a varint, 18 is field 2 length-delimited (2 << 3 | 2), and 24, 34 and 40 are
            // fields 3 to 5. Tag 0 ends the loop.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    resultCode = input.readInt32();
                    hasResultCode = true;
                    break;
                }
                case 18: {
                    errorMessage = input.readString();
                    hasErrorMessage = true;
                    break;
                }
                case 24: {
                    result = input.readInt32();
                    hasResult = true;
                    break;
                }
                case 34: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                case 40: {
                    number = input.readInt32();
                    hasNumber = true;
                    break;
                }
                default:
                    // An unknown tag is skipped; when skipField reports false, reading stops and
                    // the fields read so far are kept.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasResultCode) {
            output.writeInt32(1, resultCode);
        }
        if (hasErrorMessage) {
            output.writeString(2, errorMessage);
        }
        if (hasResult) {
            output.writeInt32(3, result);
        }
        if (hasText) {
            output.writeString(4, text);
        }
        if (hasNumber) {
            output.writeInt32(5, number);
        }
    }
}
