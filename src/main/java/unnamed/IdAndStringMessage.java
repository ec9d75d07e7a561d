/*
 * Protobuf-style message with an int64 id (field 1) and a string text (field 2), each paired with
 * a has-flag that decides whether the field is counted, written, and marked as read.
 * computeSerializedSize and writeTo walk the flags in the same field order. getCachedSize reuses
 * the size computed last, so after changing fields call computeSerializedSize again before relying
 * on the cached value.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message IdAndStringMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class IdAndStringMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public long id;
    public boolean hasId;
    public String text = "";
    public boolean hasText;
    /**
     * -1 marks a size not yet computed; getCachedSize fills it on first use and never clears it.
     */
    public int cachedSize = -1;

    public IdAndStringMessage() {
        this(0);
    }

    public IdAndStringMessage(int kind) {
        this.kind = kind;
    }

    public IdAndStringMessage(int kind, boolean unused) {
        this(kind);
    }

    public IdAndStringMessage(int kind, byte unused) {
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
        if (hasId) {
            size += ProtoWriter.computeInt64Size(1, id);
        }
        if (hasText) {
            size += ProtoWriter.computeStringSize(2, text);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags are the field number shifted left by three plus the wire type: 8 is field 1 as
            // a varint, 18 is field 2 length-delimited (2 << 3 | 2), and 0 means the input ended.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    id = input.readInt64();
                    hasId = true;
                    break;
                }
                case 18: {
                    text = input.readString();
                    hasText = true;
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
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasText) {
            output.writeString(2, text);
        }
    }
}
