// Stand-in for the Facebook SDK's NativeAppLoginMethodHandler: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.login;

import android.os.Bundle;

public final class NativeAppLoginMethodHandler {

    public static void a(NativeAppLoginMethodHandler handler, LoginClient.Request request, Bundle extras) {
    }
}
