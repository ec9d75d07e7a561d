package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.io.UnsupportedEncodingException;

/**
 * Message ServiceRequest2; only the fields whose has-flag is set are written, lists element by element.
 */
public final class ServiceRequest2 extends ProtoMessage2 {
    public GoodsFilterMessage goodsFilter;
    public boolean hasGoodsFilter;
    public VariantMessage3 placeRequest;
    public boolean hasPlaceRequest;
    public PlayerRequestParams ratingRequest;
    public boolean hasRatingRequest;
    public PlayerRequestParams reliabilityRequest;
    public boolean hasReliabilityRequest;
    public PlayerRequestParams requestParams;
    public boolean hasRequestParams;
    public ListMessage subscribe;
    public boolean hasSubscribe;
    public ProtoMessage5 topListRequest;
    public boolean hasTopListRequest;
    public ListMessage unsubscribe;
    public boolean hasUnsubscribe;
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
        if (hasGoodsFilter) {
            size += ProtoWriter.computeMessageSize(1, goodsFilter);
        }
        if (hasPlaceRequest) {
            size += ProtoWriter.computeMessageSize(2, placeRequest);
        }
        if (hasRatingRequest) {
            size += ProtoWriter.computeMessageSize(3, ratingRequest);
        }
        if (hasReliabilityRequest) {
            size += ProtoWriter.computeMessageSize(4, reliabilityRequest);
        }
        if (hasRequestParams) {
            size += ProtoWriter.computeMessageSize(5, requestParams);
        }
        if (hasSubscribe) {
            size += ProtoWriter.computeMessageSize(6, subscribe);
        }
        if (hasTopListRequest) {
            size += ProtoWriter.computeMessageSize(7, topListRequest);
        }
        if (hasUnsubscribe) {
            size += ProtoWriter.computeMessageSize(8, unsubscribe);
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
                    GoodsFilterMessage value = new GoodsFilterMessage();
                    input.readMessage(value);
                    goodsFilter = value;
                    hasGoodsFilter = true;
                    break;
                }
                case 18: {
                    VariantMessage3 value = new VariantMessage3();
                    input.readMessage(value);
                    placeRequest = value;
                    hasPlaceRequest = true;
                    break;
                }
                case 26: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    ratingRequest = value;
                    hasRatingRequest = true;
                    break;
                }
                case 34: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    reliabilityRequest = value;
                    hasReliabilityRequest = true;
                    break;
                }
                case 42: {
                    PlayerRequestParams value = new PlayerRequestParams();
                    input.readMessage(value);
                    requestParams = value;
                    hasRequestParams = true;
                    break;
                }
                case 50: {
                    ListMessage value = new ListMessage();
                    input.readMessage(value);
                    subscribe = value;
                    hasSubscribe = true;
                    break;
                }
                case 58: {
                    ProtoMessage5 value = new ProtoMessage5();
                    input.readMessage(value);
                    topListRequest = value;
                    hasTopListRequest = true;
                    break;
                }
                case 66: {
                    ListMessage value = new ListMessage();
                    input.readMessage(value);
                    unsubscribe = value;
                    hasUnsubscribe = true;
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
        if (hasGoodsFilter) {
            output.writeMessage(1, goodsFilter);
        }
        if (hasPlaceRequest) {
            output.writeMessage(2, placeRequest);
        }
        if (hasRatingRequest) {
            output.writeMessage(3, ratingRequest);
        }
        if (hasReliabilityRequest) {
            output.writeMessage(4, reliabilityRequest);
        }
        if (hasRequestParams) {
            output.writeMessage(5, requestParams);
        }
        if (hasSubscribe) {
            output.writeMessage(6, subscribe);
        }
        if (hasTopListRequest) {
            output.writeMessage(7, topListRequest);
        }
        if (hasUnsubscribe) {
            output.writeMessage(8, unsubscribe);
        }
    }
}
