// Stand-in for Google Mobile Ads' native ad options parcel: only the members the app's kind-switch classes call.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzbfw {
    public final List options;

    public zzbfw(List options) {
        this.options = options;
    }
}
