// Stand-in for Google Mobile Ads' web view creation failure: only the members the app's kind-switch classes call.
package com.google.android.gms.internal.ads;

public class zzchg extends Exception {
    public zzchg(String message, Throwable cause) {
        super(message, cause);
    }
}
