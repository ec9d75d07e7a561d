package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

public final class ProtoServiceTask extends AppServiceBase {
    public static final int STATE_NONE = 0;

    @Override
    public final ProtoMessage parseMessage(ByteBlob data) throws InvalidProtocolBufferMicroException {
        ProtoMessage messageResponse = new ProtoEnvelope();
        messageResponse.readFrom(data.toByteArray());
        return messageResponse;
    }

    @Override public final boolean applyResult(ProtoMessage result) {
        ProtoEnvelope envelope = (ProtoEnvelope) result;
        // Only an envelope that carries a payload is delivered. Returning false reports that
        // nothing was passed on.
        if (envelope.hasPayload) {
            deliverResult(envelope.payload);
            return true;
        } else {
            return false;
        }
    }

    @Override public final Object createHolder() {
        return new ProtoServiceTaskHolder(this);
    }

    @Override public final boolean isEnabled() {
        return true;
    }

    // Always converts to the response type, whatever type is requested.
    @Override public final ProtoMessage convertResult(ProtoMessage source, Class destType) {
        return super.convertResult(source, ProtoServiceResponse.class);
    }

    public ProtoServiceTask(AppService service, int type, String name, boolean flag) {
        super(service, type, name, flag);
    }

}
