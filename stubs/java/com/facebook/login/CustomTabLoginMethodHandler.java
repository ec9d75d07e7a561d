// Stand-in for the Facebook SDK's CustomTabLoginMethodHandler: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.login;

import android.os.Bundle;

public final class CustomTabLoginMethodHandler {

    public static void a(CustomTabLoginMethodHandler handler, LoginClient.Request request, Bundle values) {
    }
}
