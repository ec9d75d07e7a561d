package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * Joins Google sign-in to the login screen. It keeps the sign-in client and whether a user is
 * signed in or a sign-in is running, and hands a finished sign-in to the screen: the account goes
 * to the application for the login request, then the screen moves on to the login progress.
 */
public final class GoogleAuthHelper {

    private static final String TAG = "GoogleAuthHelper";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the user closed the sign-in. */
    private static final int SIGN_IN_CANCELLED = 12501;
    /** CommonStatusCodes.SIGN_IN_REQUIRED: no account is signed in to the app yet. */
    private static final int SIGN_IN_REQUIRED = 4;
    /** The request code of the interactive sign-in, whose result BaseLoginActivity reads. */
    public static final int RC_SIGN_IN = 1333220;

    public Activity parent;
    public BaseLoginActivity listener;
    public Object googleSignInClient;
    public boolean signedIn;
    public boolean signingIn;

    public void setConnected(boolean connected) {
        signedIn = connected;
    }

    /**
     * A successful task stores the account and continues the login. A silent sign-in that needs
     * the user opens the interactive sign-in. Any other failure signs out, and the login buttons
     * are shown again.
     */
    public void onSignInTaskComplete(Task5 task) {
        signingIn = false;
        if (task.isSuccessful() && task.getResult() != null) {
            GoogleSignInAccount account = (GoogleSignInAccount) task.getResult();
            if (parent != null) {
                ((BaseApplication) parent.getApplication()).googleSignInAccount = account;
            }
            setConnected(true);
            if (listener != null) {
                listener.startShell2();
            }
        } else {
            setConnected(false);
            Exception failure = task.getException();
            int code = failure instanceof ApiException ? ((ApiException) failure).getStatusCode() : -1;
            if (code == SIGN_IN_REQUIRED && parent != null) {
                signingIn = true;
                GoogleLoginClient client = (GoogleLoginClient) googleSignInClient;
                parent.startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
                return;
            }
            if (code != SIGN_IN_CANCELLED) {
                Log.w(TAG, "Google sign-in failed, status " + code, failure);
            }
            if (listener != null) {
                listener.setProgressVisible(true);
            }
        }
    }
}
