package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

/**
 * A service that must authorize itself on the server before its other requests: it sends its
 * authorization request once per connection (a RunnableTask of type 1 does it).
 */
public abstract class ServiceAuthorizer extends JagServiceBase {
    public final String serviceName;
    /** Set once the authorization request was answered. */
    public boolean authorizationSent;

    public ServiceAuthorizer(AppService appService, int id, String name, boolean authRequired) {
        super(appService, id, name, authRequired);
        this.serviceName = name;
    }

    /** The authorization request to send. */
    public abstract ProtoMessage2 buildAuthRequest();

    /** The class of the server's answer to the authorization request. */
    public abstract Class getAuthResponseType();

    /** Called once, after the first answered authorization. */
    public abstract void onAuthorizationSent();

    /** Remembers the pending authorization task (null when it has run). */
    public abstract void setAuthTask(Runnable task);

    /**
     * Sends the request and waits for the answer; TRUE when the server answered, FALSE on time-out.
     *
     */
    public final Object sendRequest(ProtoMessage2 request, Class replyClass, MultiCallback callback)
            throws ChannelBusyException {
        ProtoMessage2 reply = sendRequest(request, replyClass);
        return Boolean.valueOf(reply != null);
    }
}
