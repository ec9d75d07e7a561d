// Stand-in for the Facebook SDK's AppEventQueue: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents;

public final class AppEventQueue {

    public static void b(AccessTokenAppIdPair pair, AppEvent event) {
    }

    public static void d(AccessTokenAppIdPair pair, SessionEventsState state) {
    }
}
