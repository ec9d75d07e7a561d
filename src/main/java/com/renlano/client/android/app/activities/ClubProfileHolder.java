/*
 * Holds a reference to a club profile activity and nothing else.
 */
package com.renlano.client.android.app.activities;

public final class ClubProfileHolder {

    public final ClubProfileActivity activity;

    public ClubProfileHolder(ClubProfileActivity activity) {
        this.activity = activity;
    }
}
