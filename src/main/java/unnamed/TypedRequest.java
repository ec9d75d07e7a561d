/*
 * Protobuf message with one int32 field, type, as field 1; kind only distinguishes members of the
 * family and never reaches the wire. Size and write both skip type unless hasType is set, so a
 * message with hasType false serializes to zero bytes.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TypedRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TypedRequest extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int type;
    public boolean hasType;
    /**
     * -1 until computeSerializedSize first runs; a later change to type leaves it stale.
     */
    public int cachedSize = -1;

    public TypedRequest() {
        this(0);
    }

    public TypedRequest(int kind) {
        this.kind = kind;
    }

    public TypedRequest(int kind, boolean unused) {
        this(kind);
    }

    public TypedRequest(int kind, byte unused) {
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
        if (hasType) {
            size += ProtoWriter.computeInt32Size(1, type);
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
                // Tag 8 is field 1 with wire type 0, a varint; a repeated field 1 keeps the last
                // value read.
                case 8: {
                    type = input.readInt32();
                    hasType = true;
                    break;
                }
                default:
                    // When skipField returns false, reading stops and the message read so far is
                    // returned.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasType) {
            output.writeInt32(1, type);
        }
    }
}
