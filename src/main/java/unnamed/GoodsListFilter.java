/*
 * Holds up to three optional fields (a count, a RecordKind type and a user id) and converts them
 * to and from the protobuf wire format; the kind given at construction is kept but takes no part
 * in encoding. The enum travels as its number, and the size computation and writeTo check the same
 * flags in the same field order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message GoodsListFilter; only the fields whose has-flag is set are written, lists element by element.
 */
public final class GoodsListFilter extends ProtoMessage2 {
    /** Which message of the family this is; the fields are shared by all kinds. */
    public final int kind;
    public int count;
    public boolean hasCount;
    public RecordKind type;
    public boolean hasType;
    public long userId;
    public boolean hasUserId;
    public int cachedSize = -1;

    public GoodsListFilter() {
        // The no-argument form uses kind 0.
        this(0);
    }

    public GoodsListFilter(int kind) {
        this.kind = kind;
    }

    /**
     * The extra parameter only selects this overload and is ignored, as in the byte form below.
     */
    public GoodsListFilter(int kind, boolean unused) {
        this(kind);
    }

    public GoodsListFilter(int kind, byte unused) {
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
        if (hasCount) {
            size += ProtoWriter.computeInt32Size(1, count);
        }
        if (hasType) {
            // type must be non-null whenever hasType is set, since its number is read here.
            size += ProtoWriter.computeEnumSize(2, type.number);
        }
        if (hasUserId) {
            // An int64 varint: a negative userId takes 10 value bytes plus the tag byte.
            size += ProtoWriter.computeInt64Size(3, userId);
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
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 16: {
                    // A number RecordKind does not know gives null; type and its flag are then
                    // left as they were, so the value is dropped.
                    RecordKind value = RecordKind.fromNumber(input.readEnum());
                    if (value != null) {
                        type = value;
                        hasType = true;
                    }
                    break;
                }
                case 24: {
                    // 24 is field 3 as a varint.
                    userId = input.readInt64();
                    hasUserId = true;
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
        // Same order as computeSerializedSize, so the cached size matches the bytes written.
        if (hasCount) {
            output.writeInt32(1, count);
        }
        if (hasType) {
            output.writeEnum(2, type.number);
        }
        if (hasUserId) {
            output.writeInt64(3, userId);
        }
    }
}
