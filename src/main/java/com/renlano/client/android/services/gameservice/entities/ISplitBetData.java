/*
 * Wraps a SplitBetData message so it can cross a Parcel as its pot index, type and amount, and
 * renders a short text summary of the same three values.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CreatorFactory;
import unnamed.SplitBetData;

/**
 * Parcelable wrapper of a SplitBetData message
 */
public class ISplitBetData implements Parcelable {

    public final SplitBetData data;

    public ISplitBetData(SplitBetData data) {
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        final SplitBetData data = this.data;
        // data is dereferenced directly, so it must be non-null when the wrapper is parcelled.
        dest.writeInt(data.potIndex);
        dest.writeInt(data.type);
        dest.writeLong(data.amount);
    }

    @Override
    public final String toString() {
        SplitBetData data = this.data;
        // Type 2 prints as T_MOVE_TO_POT and every other type as T_RETURN, e.g. potIndex 1, type
        // 3, amount 500 gives ISplitBetData[potNum=1 type=T_RETURN potSize=500], while null data
        // gives ISplitBetData[null].
        return data != null ? getClass().getSimpleName() + "[potNum=" + data.potIndex + " type=" + (data.type == 2
                        ? "T_MOVE_TO_POT" : "T_RETURN") + " potSize=" + data.amount + "]" : getClass().getSimpleName() + "[null]";
    }

    public static final Parcelable.Creator<ISplitBetData> CREATOR = new CreatorFactory(11);

}
