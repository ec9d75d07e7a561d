// Stand-in for Google sign-in's options extension: only the members the app's code names
// (its Parcelable creator builds them).
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInOptionsExtensionParcelable implements Parcelable {

    public final int a;
    public final int b;
    public final Bundle c;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.a = versionCode;
        this.b = type;
        this.c = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
