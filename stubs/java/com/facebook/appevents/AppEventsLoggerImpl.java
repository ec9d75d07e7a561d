// Stand-in for the Facebook SDK's AppEventsLoggerImpl: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLoggerImpl {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void a(Context context, AppEventsLoggerImpl logger) {
        }
    }
}
