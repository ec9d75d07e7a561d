/*
 * Holds nine optional message fields of the payment exchange (requests, their answers and a
 * purchase event) and converts them to and from protobuf wire format. Each value is paired with a
 * has-flag. computeSerializedSize and writeTo look only at the flags and take the fields in number
 * order 1 to 9. mergeFrom sets the flag of every field it reads. getCachedSize hands back the last
 * size computed, so it must be refreshed after fields change.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message PaymentRequest, the payment service's container: its requests, their answers and the
 * server's purchase event. Only the fields whose has-flag is set are written, lists element by element.
 */
public final class PaymentRequest extends ProtoMessage2 {
    /**
     * Field 1 on the wire; like every pair below, the value counts only while its has-flag is
     * true, so dropping a field from the output means clearing the flag, not just nulling the
     * value.
     */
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
    public TableListMessage priceListResponse;
    public boolean hasPriceListResponse;
    public ContentBuyReply contentBuyResponse;
    public boolean hasContentBuyResponse;
    public ClientInfo checkOrderResponse;
    public boolean hasCheckOrderResponse;
    public PaymentSystemsReply paymentSystemsResponse;
    public boolean hasPaymentSystemsResponse;
    /**
     * -1 marks the size as not yet computed; computeSerializedSize stores each result here and
     * getCachedSize reuses it, so changing a field afterwards leaves a stale size until
     * computeSerializedSize runs again.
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
        // Sums fields 1 to 9 in the same order writeTo uses; a message with no flag set has size
        // 0.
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
        if (hasPriceListResponse) {
            size += ProtoWriter.computeMessageSize(6, priceListResponse);
        }
        if (hasContentBuyResponse) {
            size += ProtoWriter.computeMessageSize(7, contentBuyResponse);
        }
        if (hasCheckOrderResponse) {
            size += ProtoWriter.computeMessageSize(8, checkOrderResponse);
        }
        if (hasPaymentSystemsResponse) {
            size += ProtoWriter.computeMessageSize(9, paymentSystemsResponse);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        // Reads tags until the input ends or a tag cannot be skipped; each tag is (field number <<
        // 3) | wire type, so every case below is a length-delimited (type 2) field, e.g. 10 =
        // 1*8+2 for field 1 and 74 = 9*8+2 for field 9.
        while (true) {
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // 0 is not a valid tag, since field numbers start at 1, so it ends the merge and
                // returns this message with whatever has been read.
                case 0:
                    return this;
                case 10: {
                    // A fresh message is filled and then replaces the old one, so when a field
                    // occurs twice the last copy wins outright instead of being merged into the
                    // earlier one; the same holds for every case below.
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
                case 50: {
                    TableListMessage value = new TableListMessage();
                    input.readMessage(value);
                    priceListResponse = value;
                    hasPriceListResponse = true;
                    break;
                }
                case 58: {
                    ContentBuyReply value = new ContentBuyReply();
                    input.readMessage(value);
                    contentBuyResponse = value;
                    hasContentBuyResponse = true;
                    break;
                }
                case 66: {
                    ClientInfo value = new ClientInfo();
                    input.readMessage(value);
                    checkOrderResponse = value;
                    hasCheckOrderResponse = true;
                    break;
                }
                case 74: {
                    PaymentSystemsReply value = new PaymentSystemsReply();
                    input.readMessage(value);
                    paymentSystemsResponse = value;
                    hasPaymentSystemsResponse = true;
                    break;
                }
                // Unknown fields are skipped and dropped, not kept; when skipField reports false
                // the merge stops early and returns the fields read so far.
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
        // Same order and flags as computeSerializedSize, so for unchanged fields the bytes written
        // match the size it returned.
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
        if (hasPriceListResponse) {
            output.writeMessage(6, priceListResponse);
        }
        if (hasContentBuyResponse) {
            output.writeMessage(7, contentBuyResponse);
        }
        if (hasCheckOrderResponse) {
            output.writeMessage(8, checkOrderResponse);
        }
        if (hasPaymentSystemsResponse) {
            output.writeMessage(9, paymentSystemsResponse);
        }
    }
}
