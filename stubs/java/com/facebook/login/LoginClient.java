// Stand-in for the Facebook SDK's LoginClient: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.login;

public final class LoginClient {

    public static final class Request {
    }
}
