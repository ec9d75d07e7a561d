package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IOperationResult;

/**
 * Leaves the club (ClubService.deleteClub is the leave call); an owner first hands the club to
 * newOwnerId (role ClubUtils.ROLE_OWNER). With destroy set the club is deleted instead
 * (ClubService.getClubInfo is the delete call). The result is the IOperationResult of the last
 * call, null when the service failed.
 */
public final class LeaveClubTask extends ClubServiceTask {

    public long newOwnerId;
    public boolean destroy;

    public LeaveClubTask(Context context, AppService2 appService, long clubId) {
        super(context, appService, clubId);
    }

    @Override
    public Object loadFromService() throws RemoteException {
        ClubService club = (ClubService) service;
        if (destroy) {
            return club.getClubInfo(clubId);
        }
        if (newOwnerId != 0L) {
            IOperationResult handOver = club.transferClubCoins(ClubUtils.ROLE_OWNER, clubId, newOwnerId);
            if (handOver == null || !UserClubsEventHandler.isConfirmed((ByteArrayValue) handOver.message)) {
                return handOver;
            }
        }
        return club.deleteClub(clubId);
    }
}
