// Stand-in for Google Play services' GoogleSignIn: makes the sign-in client of an activity,
// as unnamed.GoogleLoginClient, on the activity's main looper.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

import unnamed.ApiSettings;
import unnamed.ExceptionMapper;
import unnamed.GoogleLoginClient;
import unnamed.SignInApis;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleLoginClient(activity, activity, SignInApis.GOOGLE_SIGN_IN, options,
                new ApiSettings(new ExceptionMapper(2), activity.getMainLooper()));
    }
}
