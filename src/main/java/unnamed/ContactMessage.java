/*
 * Holds one optional int32, number, as protobuf field 1, in a message whose kind is fixed at
 * construction and never written. mergeFrom fills number from a ProtoReader, writeTo emits it, and
 * computeSerializedSize counts the bytes writeTo produces and caches them in cachedSize for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ContactMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ContactMessage extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int number;
    public boolean hasNumber;
    /**
     * -1 means not yet computed. mergeFrom and field assignments leave it as it is, so after
     * changing number or hasNumber call computeSerializedSize before relying on getCachedSize.
     */
    public int cachedSize = -1;

    public ContactMessage() {
        this(0);
    }

    public ContactMessage(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored; the result equals ContactMessage(kind).
     */
    public ContactMessage(int kind, boolean unused) {
        this(kind);
    }

    public ContactMessage(int kind, byte unused) {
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
        if (hasNumber) {
            // The size is a tag byte plus a varint: number 5 takes 1 + 1 = 2 bytes, and 300 takes
            // 1 + 2 = 3.
            size += ProtoWriter.computeInt32Size(1, number);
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
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                case 8: {
                    number = input.readInt32();
                    hasNumber = true;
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
        if (hasNumber) {
            output.writeInt32(1, number);
        }
    }
}
