package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

/**
 * The cases service (id 23). The server offers it and AppService registers it so that its frames
 * are read; the client shows no case of its own, so no message of this service is acted on.
 */
public final class CasesService extends AppServiceBase {

    public CasesService(AppService service, int id, String name, boolean authRequired) {
        super(service, id, name, authRequired);
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob body) throws InvalidProtocolBufferMicroException {
        ProtoEnvelope message = new ProtoEnvelope();
        message.mergeFrom(body.toByteArray());
        return message;
    }

    @Override
    public final boolean handleMessage(ProtoMessage2 message) {
        return false;
    }
}
