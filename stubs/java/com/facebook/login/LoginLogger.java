// Stand-in for the Facebook SDK's LoginLogger: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.login;

import android.os.Bundle;

public final class LoginLogger {

    public static void a(LoginLogger logger, Bundle parameters) {
    }
}
