// Stand-in for the Facebook SDK's AccessTokenManager: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook;

public final class AccessTokenManager {

    public static void b(AccessTokenManager manager, AccessToken.AccessTokenRefreshCallback callback) {
    }
}
