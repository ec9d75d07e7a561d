// Stand-in for the Facebook SDK's LoginManager. Logging in signs in this device's Facebook user,
// a local user with a fixed id, and makes a token for it; no network. Logging out forgets it.
package com.facebook.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import java.util.Random;
import java.util.UUID;

public final class LoginManager {

    /** How long a made token stays valid: 60 days, as Facebook's long-lived tokens. */
    private static final long TOKEN_LIFETIME_MILLIS = 60L * 24 * 60 * 60 * 1000;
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
        SharedPreferences prefs = FacebookSdk.getApplicationContext()
                .getSharedPreferences("facebook_stand_in_user", Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        if (userId == null) {
            Random random = new Random();
            StringBuilder digits = new StringBuilder("1");
            for (int idx = 0; idx < 14; idx++) {
                digits.append(random.nextInt(10));
            }
            userId = digits.toString();
            prefs.edit().putString("userId", userId).apply();
        }
        AccessToken token = new AccessToken("fb-token." + UUID.randomUUID(), FacebookSdk.getApplicationId(),
                userId, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        AccessToken.setCurrentAccessToken(token);
        if (callback != null) {
            callback.onSuccess(new LoginResult(token));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
