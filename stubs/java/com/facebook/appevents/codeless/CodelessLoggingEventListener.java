// Stand-in for the Facebook SDK's CodelessLoggingEventListener: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents.codeless;

import android.os.Bundle;

public final class CodelessLoggingEventListener {

    public static void a(Bundle parameters, String eventName) {
    }
}
