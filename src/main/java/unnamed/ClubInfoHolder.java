/*
 * Wraps a club info object and caches an id read from its message once, at construction; equality
 * compares only that cached id.
 */
package unnamed;

import com.renlano.client.android.services.clubs.IClubInfo;

public final class ClubInfoHolder {
    public final IClubInfo clubInfo;
    public long clubId;

    public ClubInfoHolder(IClubInfo clubInfo) {
        this.clubInfo = clubInfo;
        // A null info leaves clubId at 0, so any two holders built from null are equal.
        if (clubInfo != null) {
            // The club's id is field 1 of its info message.
            this.clubId = ((SubscriptionMessage2) clubInfo.message).timestamp;
        }
    }

    @Override
    public boolean equals(Object rhs) {
        return (rhs instanceof ClubInfoHolder) ? (clubId == ((ClubInfoHolder) rhs).clubId)
                : false;
    }
}
