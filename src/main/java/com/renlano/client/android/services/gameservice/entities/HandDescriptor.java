/*
 * Carries one hand's dealer index and two cards through an Android Parcel, flattening each Card
 * into two ints, suit then rank.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Card;
import unnamed.CreatorFactory;

public class HandDescriptor implements Parcelable {

    public int dealerIndex;

    public Card handA;

    public Card handB;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Both cards are dereferenced here, so handA and handB must be set before the object is
        // parcelled.
        dest.writeInt(dealerIndex);
        dest.writeInt(handA.suit);
        dest.writeInt(handA.rank);
        dest.writeInt(handB.suit);
        dest.writeInt(handB.rank);
    }

    public static final Parcelable.Creator<HandDescriptor> CREATOR = new CreatorFactory(3);

}
