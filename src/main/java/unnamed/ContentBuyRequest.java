/*
 * Builds a content purchase request: an int32 amount (field 1), the content name (field 2),
 * repeated payment parameters (field 3) and the payment system name (field 4). writeTo emits them
 * in field order, and computeSerializedSize sums the same fields into cachedSize. The two must
 * stay in step, since getCachedSize returns that stored total. mergeFrom reads all four, appending
 * each parameters message it meets.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Message ContentBuyRequest; only the fields whose has-flag is set are written, lists element by element.
 * Fields typed ProtoMessage2 hold messages of a type the client never names: they are
 * written when set and skipped when read.
 */
public final class ContentBuyRequest extends ProtoMessage2 {
    public int amount;
    public boolean hasAmount;
    /**
     * The strings start as "" but are written only when their has-flag is set, so assigning
     * contentName without hasContentName sends nothing.
     */
    public String contentName = "";
    public boolean hasContentName;
    /**
     * Parsing adds PaymentDataParametersProto objects. Elements added by hand need only be
     * ProtoMessage2, which writeTo and computeSerializedSize cast to.
     */
    public List parameters = new ArrayList();
    public String paymentSystemName = "";
    public boolean hasPaymentSystemName;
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
            size += ProtoWriter.computeInt32Size(1, amount);
        }
        if (hasContentName) {
            size += ProtoWriter.computeStringSize(2, contentName);
        }
        for (Object value : parameters) {
            size += ProtoWriter.computeMessageSize(3, (ProtoMessage2) value);
        }
        if (hasPaymentSystemName) {
            size += ProtoWriter.computeStringSize(4, paymentSystemName);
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
                    amount = input.readInt32();
                    hasAmount = true;
                    break;
                }
                // Tags 18, 26 and 34 are fields 2, 3 and 4 with the length-delimited wire type;
                // tag 8 is field 1 as a varint.
                case 18: {
                    contentName = input.readString();
                    hasContentName = true;
                    break;
                }
                case 26: {
                    PaymentDataParametersProto value = new PaymentDataParametersProto();
                    input.readMessage(value);
                    // Appends rather than replaces, so merging two inputs into one instance keeps
                    // the parameters of both.
                    parameters.add(value);
                    break;
                }
                case 34: {
                    paymentSystemName = input.readString();
                    hasPaymentSystemName = true;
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
            output.writeInt32(1, amount);
        }
        if (hasContentName) {
            output.writeString(2, contentName);
        }
        for (Object value : parameters) {
            output.writeMessage(3, (ProtoMessage2) value);
        }
        if (hasPaymentSystemName) {
            output.writeString(4, paymentSystemName);
        }
    }
}
