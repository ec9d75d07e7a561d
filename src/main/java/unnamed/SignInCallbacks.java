/*
 * Binder callback interface reporting a disconnect, a revoke, or a sign-in with its account, each
 * with a Status.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onDisconnected(Status status);

    void onRevoked(Status status);

    void onSignedIn(GoogleSignInAccount googleSignInAccount, Status status);
}
