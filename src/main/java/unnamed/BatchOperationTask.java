/*
 * Runs one club service call for every id in a batch, all within the task's club. The operation
 * type fixed at construction picks accept invite, join, delete news post or ban member.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IOperationResult;

public final class BatchOperationTask extends ClubServiceTask {
  public final int operationType;
  /**
   * Must be set before loadFromService runs, because a for-each over a null array throws
   * NullPointerException.
   */
  public long[] ids;

  public BatchOperationTask(Context context, AppService2 appService, long clubId, int operationType) {
    super(context, appService, clubId);
    this.operationType = operationType;
  }

  @Override
  public final Object loadFromService() throws RemoteException {
    switch (operationType) {
      case 0:
        // Only the result of the last call is returned; an empty ids array makes no call and
        // returns null.
        IOperationResult result = null;
        for (long id : ids) {
          result = ((ClubService) service).acceptClubInvite(clubId, id);
        }
        return result;
      case 1:
        result = null;
        for (long id : ids) {
          result = ((ClubService) service).joinClub(clubId, id);
        }
        return result;
      case 2:
        result = null;
        for (long id : ids) {
          result = ((ClubService) service).deleteClubNewsPost(clubId, id);
        }
        return result;
      // Every type other than 0, 1 and 2 bans.
      default:
        result = null;
        for (long id : ids) {
          result = ((ClubService) service).banClubMember(clubId, id);
        }
        return result;
    }
  }
}
