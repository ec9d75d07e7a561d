/*
 * Wraps the goods store's traffic in one message of nine optional embedded messages, fields 1 to
 * 9. mergeFrom fills each field that appears with a freshly read object and sets its flag.
 * computeSerializedSize and writeTo visit the nine flags in the same field-number order, so the
 * size matches the bytes written. No rule makes the fields exclusive, so every field whose flag is
 * set is sent, and several can travel in one envelope.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message RequestEnvelope, the goods store service's container: its requests, their answers and
 * the server's goods purchase event. Only the fields whose has-flag is set are written, lists element by element.
 */
public final class RequestEnvelope extends ProtoMessage2 {
    /**
     * Field 1. The has-flag, not a null check, decides whether it is sized and written, so the
     * flag must be set along with the value.
     */
    public TrailerMessage categoriesRequest;
    public boolean hasCategoriesRequest;
    public StringFieldMessage goodsListRequest;
    public boolean hasGoodsListRequest;
    public GoodsPurchaseEvent goodsPurchaseEvent;
    public boolean hasGoodsPurchaseEvent;
    /**
     * Fields 4 and 5 share the type LongFieldMessage, so only the field number tells
     * listenerRequest from paymentRequest.
     */
    public LongFieldMessage listenerRequest;
    public boolean hasListenerRequest;
    public LongFieldMessage paymentRequest;
    public boolean hasPaymentRequest;
    public Palette purchaseRequest;
    public boolean hasPurchaseRequest;
    public CategoriesResponse categoriesResponse;
    public boolean hasCategoriesResponse;
    public PlayerRatingsMessage goodsListResponse;
    public boolean hasGoodsListResponse;
    public BuyResponse purchaseResponse;
    public boolean hasPurchaseResponse;
    /**
     * -1 means not yet computed; getCachedSize fills it once, and editing a field later does not
     * reset it.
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
        // Nine independent checks; with every flag false the size is 0 and the envelope is empty
        // on the wire.
        int size = 0;
        if (hasCategoriesRequest) {
            size += ProtoWriter.computeMessageSize(1, categoriesRequest);
        }
        if (hasGoodsListRequest) {
            size += ProtoWriter.computeMessageSize(2, goodsListRequest);
        }
        if (hasGoodsPurchaseEvent) {
            size += ProtoWriter.computeMessageSize(3, goodsPurchaseEvent);
        }
        if (hasListenerRequest) {
            size += ProtoWriter.computeMessageSize(4, listenerRequest);
        }
        if (hasPaymentRequest) {
            size += ProtoWriter.computeMessageSize(5, paymentRequest);
        }
        if (hasPurchaseRequest) {
            size += ProtoWriter.computeMessageSize(6, purchaseRequest);
        }
        if (hasCategoriesResponse) {
            size += ProtoWriter.computeMessageSize(7, categoriesResponse);
        }
        if (hasGoodsListResponse) {
            size += ProtoWriter.computeMessageSize(8, goodsListResponse);
        }
        if (hasPurchaseResponse) {
            size += ProtoWriter.computeMessageSize(9, purchaseResponse);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final ProtoMessage2 mergeFrom(ProtoReader input) throws InvalidProtocolBufferMicroException, UnsupportedEncodingException {
        while (true) {
            int fieldTag = input.readTag();
            // Every field here is an embedded message, so each tag is the field number×8+2: 10,
            // 18, 26 and so on up to 74 cover fields 1 to 9.
            switch (fieldTag) {
                case 0:
                    return this;
                case 10: {
                    TrailerMessage value = new TrailerMessage();
                    input.readMessage(value);
                    categoriesRequest = value;
                    hasCategoriesRequest = true;
                    break;
                }
                case 18: {
                    // Built with the argument 0 before being filled; the two LongFieldMessage
                    // fields below are built the same way.
                    StringFieldMessage value = new StringFieldMessage(0);
                    input.readMessage(value);
                    goodsListRequest = value;
                    hasGoodsListRequest = true;
                    break;
                }
                case 26: {
                    // A repeated field replaces the earlier value with the newly read object;
                    // nothing is merged into the old one.
                    GoodsPurchaseEvent value = new GoodsPurchaseEvent();
                    input.readMessage(value);
                    goodsPurchaseEvent = value;
                    hasGoodsPurchaseEvent = true;
                    break;
                }
                case 34: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    listenerRequest = value;
                    hasListenerRequest = true;
                    break;
                }
                case 42: {
                    LongFieldMessage value = new LongFieldMessage(0);
                    input.readMessage(value);
                    paymentRequest = value;
                    hasPaymentRequest = true;
                    break;
                }
                case 50: {
                    Palette value = new Palette();
                    input.readMessage(value);
                    purchaseRequest = value;
                    hasPurchaseRequest = true;
                    break;
                }
                case 58: {
                    CategoriesResponse value = new CategoriesResponse();
                    input.readMessage(value);
                    categoriesResponse = value;
                    hasCategoriesResponse = true;
                    break;
                }
                case 66: {
                    // Field 8 is read as a PlayerRatingsMessage and stored as goodsListResponse.
                    PlayerRatingsMessage value = new PlayerRatingsMessage();
                    input.readMessage(value);
                    goodsListResponse = value;
                    hasGoodsListResponse = true;
                    break;
                }
                case 74: {
                    BuyResponse value = new BuyResponse();
                    input.readMessage(value);
                    purchaseResponse = value;
                    hasPurchaseResponse = true;
                    break;
                }
                default:
                    // Any field outside 1 to 9 is skipped; a false return stops reading and keeps
                    // the fields read so far.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Written in field-number order, matching computeSerializedSize, so a size taken before
        // writing fits the bytes written.
        if (hasCategoriesRequest) {
            output.writeMessage(1, categoriesRequest);
        }
        if (hasGoodsListRequest) {
            output.writeMessage(2, goodsListRequest);
        }
        if (hasGoodsPurchaseEvent) {
            output.writeMessage(3, goodsPurchaseEvent);
        }
        if (hasListenerRequest) {
            output.writeMessage(4, listenerRequest);
        }
        if (hasPaymentRequest) {
            output.writeMessage(5, paymentRequest);
        }
        if (hasPurchaseRequest) {
            output.writeMessage(6, purchaseRequest);
        }
        if (hasCategoriesResponse) {
            output.writeMessage(7, categoriesResponse);
        }
        if (hasGoodsListResponse) {
            output.writeMessage(8, goodsListResponse);
        }
        if (hasPurchaseResponse) {
            output.writeMessage(9, purchaseResponse);
        }
    }
}
