/*
 * Carries two optional integers, cost as field 1 and quantity as field 2. mergeFrom sets each
 * has-flag when it reads the field, and sizing and writing check those flags.
 * computeSerializedSize caches its sum for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PriceInfo; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PriceInfo extends ProtoMessage2 {
    public int cost;
    public boolean hasCost;
    public int quantity;
    public boolean hasQuantity;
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
        // cost = 300 and quantity = 2 give 5 bytes: tag 8 plus a two-byte varint for 300, then tag
        // 16 plus one byte for 2.
        int size = 0;
        if (hasCost) {
            size += ProtoWriter.computeInt32Size(1, cost);
        }
        if (hasQuantity) {
            size += ProtoWriter.computeInt32Size(2, quantity);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // Tag 0 means the input has ended; 8 and 16 are fields 1 and 2 as varints.
                case 0:
                    return this;
                case 8: {
                    cost = input.readInt32();
                    hasCost = true;
                    break;
                }
                case 16: {
                    quantity = input.readInt32();
                    hasQuantity = true;
                    break;
                }
                default:
                    // Unknown fields are skipped and dropped; a false from skipField ends the
                    // merge.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasCost) {
            output.writeInt32(1, cost);
        }
        if (hasQuantity) {
            output.writeInt32(2, quantity);
        }
    }
}
