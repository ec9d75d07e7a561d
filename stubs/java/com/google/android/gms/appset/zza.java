// Stand-in for Google Play services' app set id request: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class zza implements Parcelable {

    public final String a;
    public final String b;

    public zza(String appSetIdScope, String callingPackage) {
        this.a = appSetIdScope;
        this.b = callingPackage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
    }
}
