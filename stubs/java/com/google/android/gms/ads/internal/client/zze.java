// Stand-in for Google Mobile Ads' ad error parcel: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.ads.internal.client;

public final class zze {

    /** The error code. */
    public int a;
    /** The error message. */
    public String b;
    /** The error domain. */
    public String c;
}
