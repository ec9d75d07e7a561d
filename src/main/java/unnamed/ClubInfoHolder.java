package unnamed;

import com.renlano.client.android.services.clubs.IClubInfo;

public final class ClubInfoHolder {
    public final IClubInfo clubInfo;
    public long clubId;

    public ClubInfoHolder(IClubInfo clubInfo) {
        this.clubInfo = clubInfo;
        if (clubInfo != null) {
            this.clubId = ((ClubData) clubInfo.info).id;
        }
    }

    @Override
    public boolean equals(Object rhs) {
        return (rhs instanceof ClubInfoHolder) ? (clubId == ((ClubInfoHolder) rhs).clubId)
                : false;
    }
}
