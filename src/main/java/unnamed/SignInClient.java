/*
 * Bridges a connection to a sign-in client and the result callbacks. Once connected, it starts
 * sign-in with itself as the receiver and posts each sign-in response to the handler as a
 * DispatchRunnable. It disconnects on suspension and passes connection failures straight to
 * callbacks. The client and callbacks fields are set outside the constructor and must be assigned
 * before these callbacks arrive.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class SignInClient extends BaseSignInClient implements ConnectionCallbacks2, ConnectionFailedListener2 {
    public static final ClientFactory DEFAULT_FACTORY = SignInFactories.defaultFactory;
    public final Set scopes;
    public final Context context;
    public final ClientHandler handler;
    public final ClientFactory clientFactory;
    public final ClientOptions options;
    public ResultCallbacks callbacks;
    public ApiClient2 client;

    public SignInClient(Context context, ClientHandler clientHandler, ClientOptions options) {
        this.context = context;
        this.handler = clientHandler;
        this.options = options;
        // Scopes come from the options' required scopes, and the factory is always the shared
        // default.
        this.scopes = (Set) options.requiredScopes;
        this.clientFactory = DEFAULT_FACTORY;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.client.disconnect();
    }

    @Override
    public final void onSignInComplete(zak response) {
        handler.post(new DispatchRunnable(24, this, response, false));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callbacks.onSignInFailed(connectionResult);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.client.startSignIn(this);
    }
}
