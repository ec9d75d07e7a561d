// Stand-in for Google Play services' GoogleSignInStatusCodes: the status codes the app reads.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {

    /** No account is signed in to the app yet: the user must sign in. */
    public static final int SIGN_IN_REQUIRED = 4;
    /** The user closed the sign-in. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
