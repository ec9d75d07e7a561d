package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

/**
 * The geo career service (id 24): the user's location for the career map, players nearby and the
 * career top. GeoCareerState keeps the location and its listeners.
 */
public final class GeoCareerServiceImpl extends AppServiceBase {

    public GeoCareerState careerState;

    public GeoCareerServiceImpl(AppService service, int id, String name, boolean authRequired) {
        super(service, id, name, authRequired);
    }

    @Override
    public final Object createStub() {
        return new GeoCareerServiceStub(this);
    }

    @Override
    public final ProtoMessage2 parseResponse(ByteBlob body) throws InvalidProtocolBufferMicroException {
        ProfileMessage2 message = new ProfileMessage2();
        message.mergeFrom(body.toByteArray());
        return message;
    }

    /**
     * The service gets only answers from the server; the base hands them to the callers.
     */
    @Override
    public final boolean handleMessage(ProtoMessage2 message) {
        return false;
    }

    /**
     * A lost connection forgets whether the server has the location, so it is sent again later.
     */
    @Override
    public final void onConnectionClosed() {
        super.onConnectionClosed();
        if (careerState != null) {
            careerState.setStage(GeoCareerState.STAGE_UNKNOWN);
        }
    }
}
