/*
 * Holds goods purchase information: the goods id, a ProtoMessageRecord2 for the goods, a GoodsInfo
 * for its source, the purchase time and a timestamp, each with a has-flag. Parsing sets each value
 * and its flag as its tag is read. Sizing and writing then emit only the flagged fields, in field
 * order 1 to 5, so the three methods must agree on field numbers and wire types.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message GoodsPurchaseInfoMessage; only the fields whose has-flag is set are written, lists element by element.
 */
public final class GoodsPurchaseInfoMessage extends ProtoMessage2 {
    public long eventGoodsId;
    public boolean hasEventGoodsId;
    public ProtoMessageRecord2 goods;
    public boolean hasGoods;
    public GoodsInfo goodsSource;
    public boolean hasGoodsSource;
    public long purchaseTime;
    public boolean hasPurchaseTime;
    public long timestamp;
    public boolean hasTimestamp;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative value means no size yet; once computed, the stored size is returned even if
        // fields change afterward.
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
        if (hasGoods) {
            size += ProtoWriter.computeMessageSize(2, goods);
        }
        if (hasGoodsSource) {
            size += ProtoWriter.computeMessageSize(3, goodsSource);
        }
        if (hasPurchaseTime) {
            size += ProtoWriter.computeInt64Size(4, purchaseTime);
        }
        if (hasTimestamp) {
            size += ProtoWriter.computeInt64Size(5, timestamp);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Each tag is field number times 8 plus wire type: 8, 32 and 40 are fields 1, 4 and 5
            // as varints; 18 and 26 are fields 2 and 3 as nested messages.
            switch (fieldTag) {
                case 0:
                    return this;
                case 8: {
                    eventGoodsId = input.readInt64();
                    hasEventGoodsId = true;
                    break;
                }
                case 18: {
                    // goods is replaced before its bytes are read, so if readMessage throws, the
                    // field holds the partly read record while hasGoods keeps its earlier value.
                    goods = new ProtoMessageRecord2();
                    input.readMessage(goods);
                    hasGoods = true;
                    break;
                }
                case 26: {
                    // Unlike goods, the GoodsInfo is assigned only after it has been read in full.
                    GoodsInfo value = new GoodsInfo();
                    input.readMessage(value);
                    goodsSource = value;
                    hasGoodsSource = true;
                    break;
                }
                case 32: {
                    // A later occurrence of a scalar field overwrites the earlier value.
                    purchaseTime = input.readInt64();
                    hasPurchaseTime = true;
                    break;
                }
                case 40: {
                    timestamp = input.readInt64();
                    hasTimestamp = true;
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
        if (hasEventGoodsId) {
            output.writeInt64(1, eventGoodsId);
        }
        if (hasGoods) {
            output.writeMessage(2, goods);
        }
        if (hasGoodsSource) {
            output.writeMessage(3, goodsSource);
        }
        if (hasPurchaseTime) {
            output.writeInt64(4, purchaseTime);
        }
        if (hasTimestamp) {
            output.writeInt64(5, timestamp);
        }
    }
}
