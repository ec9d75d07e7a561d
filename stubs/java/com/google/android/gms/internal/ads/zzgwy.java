// Stand-in for Google Mobile Ads' invalid protocol buffer failure: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class zzgwy extends IOException {

    public zzgwy(String message) {
        super(message);
    }

    public static zzgwy b() {
        return new zzgwy("Protocol message had invalid UTF-8.");
    }
}
