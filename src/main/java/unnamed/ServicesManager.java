package unnamed;

import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

/**
 * The Connection Service's link logic: after authentication it asks the server which services it
 * offers and switches each registered service on or off accordingly.
 */
public abstract class ServicesManager extends JagServiceBase {

    public ServicesManager(AppService appService, int id, String name) {
        super(appService, id, name, false);
    }

    /** Kind of the ListMessage that asks for the list of services. */
    public static final int SERVICE_LIST_REQUEST = 25;

    /**
     * The Connection Service's container: a request carries a ListMessage(25) in tags, the answer
     * the ids of the offered services as an IntListMessage in payload.
     */
    @Override
    public ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException {
        ProfileUpdateMessage message = new ProfileUpdateMessage();
        message.mergeFrom(data.toByteArray());
        return message;
    }

    @Override
    public boolean handleMessage(ProtoMessage2 message) {
        ProfileUpdateMessage container = (ProfileUpdateMessage) message;
        if (container.hasAvatar) {
            // the server's logout notice: the user is kicked with its text and reason
            ServerNoticeMessage notice = container.avatar;
            ((AuthManager) appService.serviceRegistry.getService(3)).showKickDialog(notice.text,
                    (LogoutReason) notice.payload);
            return true;
        }
        if (!container.hasPayload) {
            return false;
        }
        // an unrequested list (the server changed its offer) is applied as well
        applyServiceList(container.payload);
        return true;
    }

    /** The request for the list of services. */
    public static ProfileUpdateMessage buildServiceListRequest() {
        ProfileUpdateMessage request = new ProfileUpdateMessage();
        request.hasTags = true;
        request.tags = new ListMessage(SERVICE_LIST_REQUEST);
        return request;
    }

    /** Asks the server for its services; false when it did not answer. */
    public final boolean requestServiceList() {
        IntListMessage reply;
        try {
            reply = (IntListMessage) sendRequest(buildServiceListRequest(), IntListMessage.class);
        } catch (ChannelBusyException e) {
            Log.w("ServicesManager", "can't request the list of services", e);
            return false;
        }
        if (reply == null) {
            return false;
        }
        applyServiceList(reply);
        return true;
    }

    public void applyServiceList(IntListMessage list) {
        ServiceRegistry registry = appService.serviceRegistry;
        registry.setOfferedIds((Iterable<Integer>) list.values);
        for (int index = 0; index < registry.services.size(); index++) {
            JagServiceBase service = registry.services.valueAt(index);
            if (service == this) {
                continue;
            }
            boolean usable = registry.isOffered(service.id) && (!service.authRequired || service.userAuthenticated);
            if (service.active != usable) {
                try {
                    service.setActive(usable);
                } catch (Exception e) {
                    Log.e("ServicesManager", "dispatch setActive(" + usable + ") to " + service, e);
                }
            }
        }
        onServiceListChanged();
    }

    /** Called after the services were switched on or off. */
    public void onServiceListChanged() {
    }

    @Override
    public void onConnectionClosed() {
        super.onConnectionClosed();
        appService.serviceRegistry.setOfferedIds(null);
    }
}
