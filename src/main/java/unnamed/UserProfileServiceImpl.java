package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;

/**
 * The User Profile Service (id 4): profiles, privacy properties, infocenter notifications and the
 * friends feed. Its binder is UserProfileServiceStub; requests and answers travel in a
 * RequestMessage.
 */
public final class UserProfileServiceImpl extends AppServiceBase {
    // listeners of the service itself
    public ListenerList listeners;
    // privacy properties by user id
    public UserProfileCache profileCache;
    // listeners of the friends feed
    public final ListenerList friendsFeedListeners = new ListenerList(0);
    public final AppService context;

    public UserProfileServiceImpl(AppService appService, int id, String name, boolean authRequired) {
        super(appService, id, name, authRequired);
        this.context = appService;
    }

    /** True when the result reports success (code 1). */
    public static boolean isSuccess(Object result) {
        return isResultOk(result);
    }

    /** The session token of the connection as text (Base64), or null before authentication. */
    public String getSessionKey() {
        byte[] token = appService.clientConnection != null ? appService.clientConnection.sessionToken : null;
        return token != null ? android.util.Base64.encodeToString(token, android.util.Base64.NO_WRAP) : null;
    }

    @Override
    public Object createStub() {
        return new UserProfileServiceStub(this);
    }

    /** The signed-in user's privacy properties, or null while they are not loaded. */
    public com.renlano.client.android.services.userprofile.IUserPrivacyProperties getPrivacyProperties() {
        return ((UserProfileServiceStub) getService()).getPrivacyProperties(getBaseApplication().getRequestState().userId);
    }

    @Override
    public ProtoMessage2 parseResponse(ByteBlob data) throws InvalidProtocolBufferMicroException {
        RequestMessage message = new RequestMessage();
        message.mergeFrom(data.toByteArray());
        return message;
    }

    /** The service has no events of its own here; answers go to their requests. */
    @Override
    public boolean handleMessage(ProtoMessage2 message) {
        return false;
    }

    @Override
    public void onConnectionClosed() {
        super.onConnectionClosed();
        if (profileCache != null) {
            profileCache.evictAll();
        }
    }
}
