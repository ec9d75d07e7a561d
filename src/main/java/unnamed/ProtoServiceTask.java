/*
 * Protobuf-micro service task. Response bytes are parsed into a ProtoEnvelope, and only an
 * envelope whose payload is set is passed on to deliverResponse.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

public final class ProtoServiceTask extends AppServiceBase {
    public static final int STATE_NONE = 0;

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException {
        ProtoMessage2 messageResponse = new ProtoEnvelope();
        messageResponse.mergeFrom(data.toByteArray());
        return messageResponse;
    }

    @Override public final boolean handleMessage(ProtoMessage2 result) {
        // The cast expects the envelope built by parseResponse; any other ProtoMessage2 type
        // throws ClassCastException. When hasPayload is unset, nothing is delivered and false is
        // returned.
        ProtoEnvelope envelope = (ProtoEnvelope) result;
        if (envelope.hasPayload) {
            deliverResponse(envelope.payload);
            return true;
        } else {
            return false;
        }
    }

    @Override public final Object createStub() {
        return new RakeRaceServiceStub(this);
    }

    @Override public final boolean isEnabled() {
        return true;
    }

    // Always converts to the response type, whatever type is requested.
    @Override public final ProtoMessage2 castResponse(ProtoMessage2 source, Class destType) {
        return super.castResponse(source, ListMessageMicro.class);
    }

    public ProtoServiceTask(AppService service, int type, String name, boolean flag) {
        super(service, type, name, flag);
    }

}
