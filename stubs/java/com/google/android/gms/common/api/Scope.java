// Stand-in for Google Play services' Scope (an OAuth scope of Google sign-in): only what the app calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Scope implements Parcelable {

    /** The scope's URI. */
    public final String b;

    /**
     * Play services' Scope rejects a null or empty URI; this stub keeps any, and a null one breaks
     * equals and hashCode.
     */
    public Scope(String scopeUri) {
        this.b = scopeUri;
    }

    public String getScopeUri() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && b.equals(((Scope) o).b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
    }

    public static final Creator<Scope> CREATOR = new Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel in) {
            return new Scope(in.readString());
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
}
