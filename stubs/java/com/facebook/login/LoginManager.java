// Stand-in for the Facebook SDK's LoginManager. Logging in signs in this device's Facebook user,
// a local user with a fixed id, and makes its token "fb-token-<id>"; no network. Logging out
// forgets it.
package com.facebook.login;

import android.content.Context;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

public final class LoginManager {

    /** How long a made token stays valid: 60 days, as Facebook's long-lived tokens. */
    private static final long TOKEN_LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000;
    /** The Facebook user of this device. */
    public static final String USER_ID = "100000000000001";
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Signs in the device's user and tells the callback. */
    public void logIn(Context context, FacebookCallback<LoginResult> callback) {
        FacebookSdk.sdkInitialize(context);
        AccessToken token = new AccessToken("fb-token-" + USER_ID, FacebookSdk.getApplicationId(),
                USER_ID, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        AccessToken.setCurrentAccessToken(token);
        if (callback != null) {
            callback.onSuccess(new LoginResult(token));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
