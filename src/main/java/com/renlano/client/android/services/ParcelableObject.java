/*
 * Wraps any Parcelable so it can be returned through a Parcel: writeToParcel nests the wrapped
 * object with writeParcelable, and unparceling goes through the CREATOR built by CreatorFactory.
 * The one-argument constructor accepts only ProtoParcelable instances.
 */
package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CreatorFactory;

/**
 * Класс для отдачи клиенту нам объекты реализующие Parcelable
 */
public class ParcelableObject implements Parcelable {

    public Parcelable parcelable;

    public ParcelableObject() {}

    public ParcelableObject(ProtoParcelable parcelable) {
        this.parcelable = parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(parcelable, flags);
    }

    public static final Parcelable.Creator<ParcelableObject> CREATOR =
        new CreatorFactory(22);
}
