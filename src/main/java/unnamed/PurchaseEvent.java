/*
 * Holds a purchase event message: an int64 amount, an int32 bonusPercent, a string currency, a
 * repeated list of PaymentDataParametersProto items, and int32 quantity and type, numbered 1 to 6
 * in that order. mergeFrom reads tags until a 0 tag or an unskippable field, setting each scalar
 * with its has-flag and appending each nested item. computeSerializedSize and writeTo walk the
 * same fields in the same order under the same conditions, so the counted size matches the bytes
 * written.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message PurchaseEvent; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PurchaseEvent extends ProtoMessage2 {
    public long amount;
    public boolean hasAmount;
    public int bonusPercent;
    public boolean hasBonusPercent;
    public String currency = "";
    public boolean hasCurrency;
    /**
     * This repeated field has no has-flag: every element in the list is written. Parsing appends
     * to whatever the list already holds, so merging twice keeps the earlier items.
     */
    public List<PaymentDataParametersProto> items = new ArrayList<>();
    public int quantity;
    public boolean hasQuantity;
    public int type;
    public boolean hasType;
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
        if (hasAmount) {
            size += ProtoWriter.computeInt64Size(1, amount);
        }
        if (hasBonusPercent) {
            size += ProtoWriter.computeInt32Size(2, bonusPercent);
        }
        if (hasCurrency) {
            size += ProtoWriter.computeStringSize(3, currency);
        }
        for (PaymentDataParametersProto value : items) {
            // computeMessageSize recounts each item and so refreshes its cached size. The length
            // prefix that writeMessage later takes from getCachedSize therefore fits the item as
            // it is now.
            size += ProtoWriter.computeMessageSize(4, value);
        }
        if (hasQuantity) {
            size += ProtoWriter.computeInt32Size(5, quantity);
        }
        if (hasType) {
            size += ProtoWriter.computeInt32Size(6, type);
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
                // Tags are field << 3 | wire type: 8, 16, 40 and 48 are fields 1, 2, 5 and 6 as
                // varints, and 26 is field 3 as length-delimited.
                case 8: {
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
                }
                case 16: {
                    bonusPercent = input.readInt32();
                    hasBonusPercent = true;
                    break;
                }
                case 26: {
                    currency = input.readString();
                    hasCurrency = true;
                    break;
                }
                // Tag 34 is field 4, length-delimited. Each occurrence parses one nested item into
                // a new object and adds it, so the items keep their wire order.
                case 34: {
                    PaymentDataParametersProto value = new PaymentDataParametersProto();
                    input.readMessage(value);
                    if (items.isEmpty()) {
                        items = new ArrayList<>();
                    }
                    items.add(value);
                    break;
                }
                case 40: {
                    quantity = input.readInt32();
                    hasQuantity = true;
                    break;
                }
                case 48: {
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
        if (hasAmount) {
            output.writeInt64(1, amount);
        }
        if (hasBonusPercent) {
            output.writeInt32(2, bonusPercent);
        }
        if (hasCurrency) {
            output.writeString(3, currency);
        }
        // Each item's length prefix comes from its cached size. If an item changed after it was
        // counted, running computeSerializedSize on this message first refreshes every item.
        for (PaymentDataParametersProto value : items) {
            output.writeMessage(4, value);
        }
        if (hasQuantity) {
            output.writeInt32(5, quantity);
        }
        if (hasType) {
            output.writeInt32(6, type);
        }
    }
}
