// Stand-in for the Facebook SDK's ViewObserver: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents.suggestedevents;

public final class ViewObserver {

    public static void a(ViewObserver observer) {
    }
}
