/*
 * Receives club info updates for one club as a local IClubManager. Each added club info is
 * reposted as a CLUB_PARAMETERS_CHANGED event on the service's club event bus. getVersion returns
 * the club id, which matches how addClubInfoListener picks the club to subscribe to.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.clubs.IClubInfo;

public final class ClubInfoListener implements IClubManager {
    public final long clubId;
    public final ClubsServiceStub stub;

    public ClubInfoListener(ClubsServiceStub clubsServiceStub, long clubId) {
        this.stub = clubsServiceStub;
        this.clubId = clubId;
    }

    @Override
    public final void addClub(IClubInfo iClubInfo) {
        ClubEvent clubEvent = new ClubEvent();
        SubscriptionMessage2 subscriptionMessage2 = (SubscriptionMessage2) iClubInfo.message;
        subscriptionMessage2.getClass();
        clubEvent.hasSource = true;
        clubEvent.source = subscriptionMessage2;
        ClubEventType eventType = ClubEventType.CLUB_PARAMETERS_CHANGED;
        clubEvent.hasType = true;
        clubEvent.type = eventType;
        this.stub.service.clubEvents.post(clubEvent);
    }

    @Override
    public final IBinder asBinder() {
        // A null binder marks this as a local object, not a remote one.
        return null;
    }

    @Override
    public final void clearClubs() {
    }

    @Override
    public final long getVersion() {
        return this.clubId;
    }

    @Override
    public final void removeClub(IClubInfo iClubInfo) {
    }
}
