/*
 * Holds one optional int32 code as protobuf field 1, plus a kind that lives only in memory and is
 * never read from or written to the wire. The constructors differ only in the kind they set. The
 * second argument of the two-argument forms reaches no field, and the no-argument form sets kind
 * to 0.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ByteStringValue; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ByteStringValue extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    /** Result code of a request; 1 means success. */
    public int code;
    public boolean hasCode;
    /**
     * A value of -1 marks the size as unknown until getCachedSize or computeSerializedSize fills
     * it.
     */
    public int cachedSize = -1;

    public ByteStringValue() {
        this(0);
    }

    public ByteStringValue(int kind) {
        this.kind = kind;
    }

    public ByteStringValue(int kind, boolean unused) {
        this(kind);
    }

    public ByteStringValue(int kind, byte unused) {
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
        if (hasCode) {
            size += ProtoWriter.computeInt32Size(1, code);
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0). Setting hasCode here is what makes
                // writeTo send the code back out.
                case 8: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                // Fields with other numbers are skipped and not kept; reading stops when skipField
                // returns false.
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
    }
}
