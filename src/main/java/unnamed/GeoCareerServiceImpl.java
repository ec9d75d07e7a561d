package unnamed;

import android.content.Context;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

/**
 * The geo career service (id 24): the user's location for the career map, players nearby and the
 * career top. The location panel (GameButtonsPanel in its location role) keeps the location and
 * its listeners and asks this service, its host, for the career information and to send a
 * position.
 */
public final class GeoCareerServiceImpl extends AppServiceBase implements CareerLocationHost {

    public GameButtonsPanel panel;

    public GeoCareerServiceImpl(AppService service, int id, String name, boolean authRequired) {
        super(service, id, name, authRequired);
    }

    @Override
    public final Object createStub() {
        return new GeoCareerServiceStub(this);
    }

    /** Once the user is in, the location panel asks for his career information (result code 1). */
    @Override
    public final void setActive(boolean active) {
        super.setActive(active);
        if (active) {
            ((RunnableFactoryExecutor) panel.locationSender).execute(new ResultData(1, null));
        }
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

    /** The user's career information (field 1, answered in field 2); null when it could not be had. */
    @Override
    public final NestedPairMessage requestCareerInfo() {
        ProfileMessage2 message = new ProfileMessage2();
        message.hasField1 = true;
        message.header = new ListMessage(12);
        try {
            return (NestedPairMessage) sendRequest(message, NestedPairMessage.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            return null;
        }
    }

    @Override
    public final Context getHostActivity() {
        return appService;
    }

    /** Sends the position (field 3: latitude, longitude); the answer's status says whether it was stored. */
    @Override
    public final BitmapResult sendLocation(double longitude, double latitude) {
        DoubleFieldMessage position = new DoubleFieldMessage();
        position.hasX = true;
        position.x = latitude;
        position.hasY = true;
        position.y = longitude;
        ProfileMessage2 message = new ProfileMessage2();
        message.hasField3 = true;
        message.account = position;
        try {
            UpdateGeolocationResponseMessage response =
                    (UpdateGeolocationResponseMessage) sendRequest(message, UpdateGeolocationResponseMessage.class);
            return response == null ? null : new BitmapResult(response.status);
        } catch (JagServiceBase.ChannelBusyException e) {
            return null;
        }
    }
}
