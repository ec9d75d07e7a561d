// Stand-in for Google Mobile Ads' adapter version info parcel: only the type the app's kind-switch classes name.
package com.google.android.gms.internal.ads;

public class zzbsd {
}
