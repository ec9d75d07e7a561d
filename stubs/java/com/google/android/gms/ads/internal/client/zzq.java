// Stand-in for Google Mobile Ads' ad size parcel: only the type the app's kind-switch classes name.
package com.google.android.gms.ads.internal.client;

public class zzq {
    /** The size's format string. */
    public String a;
    /** Height and width in dp. */
    public int c;
    public int f;
    /** Fluid, native and interstitial sizes. */
    public boolean d;
    public boolean h;
    public boolean i;
}
