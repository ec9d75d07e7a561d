// Stand-in for Google Mobile Ads' overlay launcher info: only the members the app's kind-switch classes call.
package com.google.android.gms.ads.internal.overlay;

import unnamed.LaunchCallback;

public class zzc {
    public boolean j;
    public LaunchCallback i;
}
