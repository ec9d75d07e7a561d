// Stand-in for Google Mobile Ads' internal video view: only the members the app's code names, in a
// branch (UpdateRunnable kind 2) for library objects this build never makes; they do nothing.
package com.google.android.gms.internal.ads;

public final class zzceo {

    /** The view's state listener. */
    public final Listener c = new Listener();

    public static final class Listener {
        public void update(boolean flag, long timestamp) {
        }
    }
}
