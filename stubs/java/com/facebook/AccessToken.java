// Stand-in for the Facebook SDK's AccessToken: the token of the signed-in Facebook user. The
// stand-in login (see LoginManager) makes one for a local user; no network. The current token is
// kept in the app's preferences once the SDK knows the application context.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccessToken {

    /** Hears the end of a token refresh. */
    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(FacebookException exception);
    }

    private static final String PREFS = "facebook_stand_in";
    private static AccessToken current;
    private static boolean loaded;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final long expiresMillis;

    public AccessToken(String token, String applicationId, String userId, long expiresMillis) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.expiresMillis = expiresMillis;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        if (!loaded) {
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                loaded = true;
                String token = prefs.getString("token", null);
                if (token != null) {
                    current = new AccessToken(token, prefs.getString("applicationId", null),
                            prefs.getString("userId", null), prefs.getLong("expires", 0L));
                }
            }
        }
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            loaded = true;
            if (accessToken == null) {
                prefs.edit().clear().apply();
            } else {
                prefs.edit()
                        .putString("token", accessToken.token)
                        .putString("applicationId", accessToken.applicationId)
                        .putString("userId", accessToken.userId)
                        .putLong("expires", accessToken.expiresMillis)
                        .apply();
            }
        }
    }

    /** Drops the token read from the preferences, so it is read again. */
    static synchronized void forget() {
        current = null;
        loaded = false;
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken accessToken = getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired();
    }

    private static SharedPreferences prefs() {
        Context context = FacebookSdk.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresMillis;
    }
}
