package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PaymentRequest; only the fields whose has-flag is set are written, lists element by element.
 */
public final class PaymentRequest extends ProtoMessage2 {
    public CheckOrderRequest checkOrderRequest;
    public boolean hasCheckOrderRequest;
    public ContentBuyRequest contentBuyRequest;
    public boolean hasContentBuyRequest;
    public VariantMessage paymentSystemsRequest;
    public boolean hasPaymentSystemsRequest;
    public ProtoRecord priceListRequest;
    public boolean hasPriceListRequest;
    public PurchaseEvent purchaseEvent;
    public boolean hasPurchaseEvent;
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
        if (hasCheckOrderRequest) {
            size += ProtoWriter.computeMessageSize(1, checkOrderRequest);
        }
        if (hasContentBuyRequest) {
            size += ProtoWriter.computeMessageSize(2, contentBuyRequest);
        }
        if (hasPaymentSystemsRequest) {
            size += ProtoWriter.computeMessageSize(3, paymentSystemsRequest);
        }
        if (hasPriceListRequest) {
            size += ProtoWriter.computeMessageSize(4, priceListRequest);
        }
        if (hasPurchaseEvent) {
            size += ProtoWriter.computeMessageSize(5, purchaseEvent);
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
                case 10: {
                    CheckOrderRequest value = new CheckOrderRequest(0);
                    input.readMessage(value);
                    checkOrderRequest = value;
                    hasCheckOrderRequest = true;
                    break;
                }
                case 18: {
                    ContentBuyRequest value = new ContentBuyRequest();
                    input.readMessage(value);
                    contentBuyRequest = value;
                    hasContentBuyRequest = true;
                    break;
                }
                case 26: {
                    VariantMessage value = new VariantMessage();
                    input.readMessage(value);
                    paymentSystemsRequest = value;
                    hasPaymentSystemsRequest = true;
                    break;
                }
                case 34: {
                    ProtoRecord value = new ProtoRecord(0);
                    input.readMessage(value);
                    priceListRequest = value;
                    hasPriceListRequest = true;
                    break;
                }
                case 42: {
                    PurchaseEvent value = new PurchaseEvent();
                    input.readMessage(value);
                    purchaseEvent = value;
                    hasPurchaseEvent = true;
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
        if (hasCheckOrderRequest) {
            output.writeMessage(1, checkOrderRequest);
        }
        if (hasContentBuyRequest) {
            output.writeMessage(2, contentBuyRequest);
        }
        if (hasPaymentSystemsRequest) {
            output.writeMessage(3, paymentSystemsRequest);
        }
        if (hasPriceListRequest) {
            output.writeMessage(4, priceListRequest);
        }
        if (hasPurchaseEvent) {
            output.writeMessage(5, purchaseEvent);
        }
    }
}
