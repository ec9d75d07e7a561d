// Stand-in for Google Mobile Ads' load failure: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.ads.internal.util;

public final class zzbb extends Exception {

    public final int a;

    public zzbb(String message, int errorCode) {
        super(message);
        this.a = errorCode;
    }
}
