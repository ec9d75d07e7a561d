// Stand-in for Google Mobile Ads' overlay info parcel: only the members the app's kind-switch classes call.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdClickListener;
import unnamed.OverlayCallback;

public class AdOverlayInfoParcel implements Parcelable {
    public zzc a;
    public AdClickListener b;
    public Object c;
    public Host d = new Host();
    public Object i;
    public int k;
    public Version m = new Version();
    public OverlayCallback u;

    /** The ad host. */
    public static class Host {
        public Activity g() {
            return null;
        }
    }

    /** The SDK version info. */
    public static class Version {
        public boolean d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(k);
    }
}
