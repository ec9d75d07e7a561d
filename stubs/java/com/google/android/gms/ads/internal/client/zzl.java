// Stand-in for Google Mobile Ads' ad request parcel: only the type the app's kind-switch classes name.
package com.google.android.gms.ads.internal.client;

public class zzl {
}
