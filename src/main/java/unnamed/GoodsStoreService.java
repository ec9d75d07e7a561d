package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

/**
 * The goods store service (id 21): categories and goods of the store, purchases and gifts, and
 * the goods each user owns. Screens call it through GoodsStoreStub; the goods of a user are
 * loaded by goodsList, and purchases the server announces reach the handlers following the
 * user through events.
 */
public final class GoodsStoreService extends AppServiceBase {

    public GoodsListTask goodsList;
    /** UserGoodsInfoHandler listeners by the user id they follow. */
    public ClubGoodsEventHandler events;

    public GoodsStoreService(AppService service, int id, String name, boolean authRequired) {
        super(service, id, name, authRequired);
    }

    @Override
    public final Object createStub() {
        return new GoodsStoreStub(this);
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob body) throws InvalidProtocolBufferMicroException {
        RequestEnvelope message = new RequestEnvelope();
        message.mergeFrom(body.toByteArray());
        return message;
    }

    /**
     * A purchase announced by the server goes to the handlers of the user who got the goods;
     * answers to requests need nothing here.
     */
    @Override
    public final boolean handleMessage(ProtoMessage2 msg) {
        RequestEnvelope message = (RequestEnvelope) msg;
        if (message.hasGoodsPurchaseEvent) {
            return events.handle(message.goodsPurchaseEvent);
        }
        return false;
    }
}
