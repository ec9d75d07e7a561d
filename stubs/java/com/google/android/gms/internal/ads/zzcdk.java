// Stand-in for Google Mobile Ads' internal event sink: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.internal.ads;

public final class zzcdk {

    public void c(String event, String key1, String value1, String key2, String value2) {
    }
}
