// Stand-in for Google Mobile Ads' internal web view holder: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.internal.ads;

public final class zzchk {

    public final Inner a = new Inner();

    public static final class Inner {
        public <T> T m() {
            return null;
        }
    }
}
