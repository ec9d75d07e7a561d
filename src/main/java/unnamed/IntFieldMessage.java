/*
 * Protobuf message with one optional int32 field, number 1, which is sized and written only when
 * hasValue is set. The kind only labels an instance and never changes the encoding.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message IntFieldMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class IntFieldMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int value;
    public boolean hasValue;
    public int cachedSize = -1;

    public IntFieldMessage() {
        this(0);
    }

    public IntFieldMessage(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument only selects this overload and is ignored.
     */
    public IntFieldMessage(int kind, boolean unused) {
        this(kind);
    }

    public IntFieldMessage(int kind, byte unused) {
        this(kind);
    }

    @Override
    public final int getCachedSize() {
        // A value of -1 means not yet computed. It changes only through computeSerializedSize, so
        // a later change to value needs that call again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasValue) {
            size += ProtoWriter.computeInt32Size(1, value);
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
                // Tag 8 is field 1 with wire type 0 (varint), since 1 << 3 | 0 = 8.
                case 8: {
                    value = input.readInt32();
                    hasValue = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. A false from skipField ends the parse and keeps
                    // what was read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasValue) {
            output.writeInt32(1, value);
        }
    }
}
