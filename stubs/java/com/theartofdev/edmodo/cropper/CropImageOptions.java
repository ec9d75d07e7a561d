// Stand-in for Android Image Cropper's CropImageOptions: only the members the app's code names
// (its Parcelable creator builds them); no cropping is done in this build.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {

    public Object a;
    public float b;
    public float c;
    public Object d;
    public Object e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    public int j;
    public float k;
    public boolean l;
    public int m;
    public int n;
    public float o;
    public int p;
    public float q;
    public float r;
    public float s;
    public int t;
    public float u;
    public int v;
    public int w;
    public int x;
    public int y;
    public int z;
    public int A;
    public int B;
    public int C;
    public CharSequence D;
    public int E;
    public android.net.Uri F;
    public android.graphics.Bitmap.CompressFormat G;
    public int H;
    public int I;
    public int J;
    public Object Y;
    public boolean K;
    public android.graphics.Rect L;
    public int M;
    public boolean N;
    public boolean O;
    public boolean P;
    public int Q;
    public boolean R;
    public boolean S;
    public CharSequence W;
    public int X;

    public CropImageOptions(int unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the library's options, which write each field, so a copy rebuilt from
     * the parcel keeps no values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
