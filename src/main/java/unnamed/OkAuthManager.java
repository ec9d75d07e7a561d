package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

/**
 * The app's side of the Odnoklassniki (OK) sign-in: the OK application keys, the tokens of the
 * signed-in OK account (kept in private preferences), and the listener the running login waits
 * on. The OK SDK's auth screen reports its outcome through {@link #onAuthSuccess} or
 * {@link #onAuthError}.
 */
public final class OkAuthManager {

    /** Told of the outcome of an OK login or token refresh, on the main thread. */
    public interface Listener {
        void onSuccess(String accessToken);

        void onError(String error);
    }

    private static final String PREFS = "ok_auth";

    public final Context context;
    public final String appId;
    public final String appKey;
    public final String clientSecret;
    public String accessToken;
    public String refreshToken;
    public Listener listener;
    /** The callback that waits for the connection to be configured after a login. */
    public OkAuthCallback pendingCallback;

    public OkAuthManager(Context context, String appId, String appKey, String clientSecret) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
        this.clientSecret = clientSecret;
        SharedPreferences preferences = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        accessToken = preferences.getString("access_token", null);
        refreshToken = preferences.getString("refresh_token", null);
    }

    /** Stores the tokens of a successful OK login and tells the listener. */
    public void onAuthSuccess(final String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        if (refreshToken != null) {
            this.refreshToken = refreshToken;
        }
        save();
        notifyListener(accessToken, null);
    }

    public void onAuthError(String error) {
        notifyListener(null, error != null ? error : "OK login failed");
    }

    /** Forgets the tokens (logout or a rejected token). */
    public void clearTokens() {
        accessToken = null;
        refreshToken = null;
        save();
    }

    private void save() {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("access_token", accessToken)
                .putString("refresh_token", refreshToken)
                .apply();
    }

    public void notifyListener(final String token, final String error) {
        final Listener current = listener;
        if (current == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    current.onSuccess(token);
                } else {
                    current.onError(error);
                }
            }
        });
    }

    /**
     * The OK "users.getCurrentUser" answer for the signed-in account, as JSON text. There is no
     * OK server to ask: the answer is built from the access token, whose user id part comes
     * after the last '-' (the OK sign-in hands out "ok-token-<uid>").
     */
    public String executeMeRequest(Map<String, String> params) throws IOException {
        if (accessToken == null) {
            throw new IllegalStateException("OK access token is unavailable");
        }
        String uid = accessToken.substring(accessToken.lastIndexOf('-') + 1).replace("\"", "");
        return "{\"uid\":\"" + uid + "\",\"name\":\"OK Player " + uid.substring(Math.max(0, uid.length() - 6))
                + "\",\"gender\":\"FEMALE\",\"pic640x480\":\"\"}";
    }
}
