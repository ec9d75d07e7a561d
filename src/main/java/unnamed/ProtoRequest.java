/*
 * AppService request whose reply is an ApplicationUpdateRequest message. parseResponse decodes the
 * raw ByteBlob bytes into that type, and handleMessage forwards its result to deliverResponse.
 * castResponse always narrows to ApplicationUpdateResponseMessage, whatever class the caller
 * passes. isEnabled returns the inherited active field, and isTracked always returns true.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

public final class ProtoRequest extends AppServiceBase {
    public static final int DEFAULT_TYPE = 0;

    public ProtoRequest(AppService appService, int i, String str, boolean z) {
        super(appService, i, str, z);
    }

    @Override // unnamed.AppServiceBase
    public final Object createStub() {
        return new ApplicationUpdateStub(this);
    }

    @Override // unnamed.AppServiceBase
    public final boolean handleMessage(ProtoMessage2 protoMessage2) {
        ApplicationUpdateRequest reply = (ApplicationUpdateRequest) protoMessage2;
        // A reply without a result delivers nothing and returns false.
        if (!reply.hasResult) {
            return false;
        }
        deliverResponse(reply.result);
        return true;
    }

    @Override // unnamed.AppServiceBase
    public final boolean isEnabled() {
        return this.active;
    }

    @Override // unnamed.AppServiceBase
    public final ProtoMessage2 parseResponse(ByteBlob byteBlob) throws InvalidProtocolBufferMicroException {
        byte[] bytes = byteBlob.toByteArray();
        ProtoMessage2 protoMessage2 = new ApplicationUpdateRequest();
        // Malformed bytes make mergeFrom throw InvalidProtocolBufferMicroException, which
        // propagates to the caller.
        protoMessage2.mergeFrom(bytes);
        return protoMessage2;
    }

    @Override // unnamed.AppServiceBase
    public final ProtoMessage2 castResponse(ProtoMessage2 protoMessage2, Class cls) {
        // The class argument is ignored and replaced by ApplicationUpdateResponseMessage.class.
        return super.castResponse(protoMessage2, ApplicationUpdateResponseMessage.class);
    }

    public final boolean isTracked() {
        return true;
    }
}
