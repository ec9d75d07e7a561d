/*
 * Pairs a fixed PrivacyPropertyType key with a changeable PrivacyLevel value. They are parceled as
 * the serialized key followed by the level as an int.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.CreatorFactory;
import unnamed.PrivacyPropertyType;
import unnamed.PrivacyLevel;

public class IUserPrivacyProperty implements android.os.Parcelable {
    public final PrivacyPropertyType key;
    public PrivacyLevel value;

    public static final Parcelable.Creator<IUserPrivacyProperty> CREATOR
            = new CreatorFactory(13);

    public IUserPrivacyProperty(PrivacyPropertyType key, PrivacyLevel value)
    {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads in the same order writeToParcel writes. The level int goes through
     * PrivacyLevel.fromValue, which must agree with the AppUtils.numberOrZero encoding used when
     * writing.
     */
    public IUserPrivacyProperty(Parcel in) {
        key = (PrivacyPropertyType) in.readSerializable();
        value = PrivacyLevel.fromValue(in.readInt());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        dest.writeSerializable(key);
        dest.writeInt(AppUtils.numberOrZero(value));
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
