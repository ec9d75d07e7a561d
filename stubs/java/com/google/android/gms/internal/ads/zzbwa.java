// Stand-in for Google Mobile Ads' internal request: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.internal.ads;

public final class zzbwa {
}
