/*
 * Two optional int32 values, field as field 1 and type as field 2, each present only when its
 * has-flag is true; an unset value adds no bytes and is not written. Reading sets a value together
 * with its flag, so a message read from input writes back the same present fields, in field-number
 * order.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message TotalRow; only the fields whose has-flag is set are written, lists element by element.
 */
public final class TotalRow extends ProtoMessage2 {
    public int field;
    public boolean hasField;
    public int type;
    public boolean hasType;
    /**
     * Computed lazily by getCachedSize; assigning field or type afterwards leaves the cached count
     * stale until computeSerializedSize runs again.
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
        if (hasField) {
            size += ProtoWriter.computeInt32Size(1, field);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(2, type);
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
                    field = input.readInt32();
                    hasField = true;
                    break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0); a repeated tag overwrites the
                // earlier value.
                case 16: {
                    type = input.readInt32();
                    hasType = true;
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
        if (hasField) {
            output.writeInt32(1, field);
        }
        if (hasType) {
            output.writeInt32(2, type);
        }
    }
}
