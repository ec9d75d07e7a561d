package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * Receives the outcome of an OK login for the login screen. A failed token refresh falls back to
 * the full OK sign-in; any other failure shows the login buttons again.
 */
public final class OkAuthCallback implements OkAuthManager.Listener {

    public BaseLoginActivity activity;
    public OkAuthManager authManager;
    public boolean needRefreshToken;

    @Override
    public void onSuccess(String accessToken) {
        authManager.listener = null;
        activity.onConnectionConfigured();
    }

    @Override
    public void onError(String error) {
        Log.w("OkAuthCallback", "OK login failed: " + error);
        authManager.listener = null;
        if (needRefreshToken) {
            authManager.clearTokens();
            activity.loginWithOk(false);
        } else {
            activity.setProgressHidden(true);
        }
    }
}
