/*
 * Holds one purchase event: the goods id, a nested GoodsInfo for its source and the purchase time,
 * each paired with a has-flag. mergeFrom sets a field and its flag as its tag arrives.
 * computeSerializedSize and writeTo then emit only the flagged fields, in field order 1 to 3, so a
 * field left at its default but flagged is still written.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message GoodsPurchaseEvent; only the fields whose has-flag is set are written, lists element by element.
 */
public final class GoodsPurchaseEvent extends ProtoMessage2 {
    public long eventGoodsId;
    public boolean hasEventGoodsId;
    public GoodsInfo goodsSource;
    public boolean hasGoodsSource;
    public long purchaseTime;
    public boolean hasPurchaseTime;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Only a negative value triggers computation, so after a field changes the old size is
        // returned until computeSerializedSize runs again.
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasEventGoodsId) {
            size += ProtoWriter.computeInt64Size(1, eventGoodsId);
        }
        if (hasGoodsSource) {
            size += ProtoWriter.computeMessageSize(2, goodsSource);
        }
        if (hasPurchaseTime) {
            size += ProtoWriter.computeInt64Size(3, purchaseTime);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Tags are field number times 8 plus wire type: 8 is field 1 as a varint, 18 is field
            // 2 length-delimited and 24 is field 3 as a varint; 0 means the input has ended.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    eventGoodsId = input.readInt64();
                    hasEventGoodsId = true;
                    break;
                }
                case 18: {
                    // A repeated field 2 replaces the earlier GoodsInfo with a fresh one instead
                    // of merging into it, and the field is assigned only after the read completes.
                    GoodsInfo value = new GoodsInfo();
                    input.readMessage(value);
                    goodsSource = value;
                    hasGoodsSource = true;
                    break;
                }
                case 24: {
                    purchaseTime = input.readInt64();
                    hasPurchaseTime = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; parsing stops when skipField returns false.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        if (hasEventGoodsId) {
            output.writeInt64(1, eventGoodsId);
        }
        if (hasGoodsSource) {
            output.writeMessage(2, goodsSource);
        }
        if (hasPurchaseTime) {
            output.writeInt64(3, purchaseTime);
        }
    }
}
