// Stand-in for Google Play services' GoogleSignInClient (the client of the Google sign-in API):
// only what the app calls; unnamed.GoogleLoginClient is the one the sign-in stand-ins make.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public abstract class GoogleSignInClient {

    /** The interactive sign-in screen. */
    public abstract Intent getSignInIntent();
}
