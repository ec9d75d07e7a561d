/*
 * Declares the remote calls of the player statistics service. Most are synchronous queries
 * returning a player's statistics record, top lists, top-earner awards and places, or
 * achievements. The others register and remove a PlayerStatisticsHandler, which reports which
 * player, game module and game kind it wants and receives the record through setRecord.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.ArrayList;

/**
 * The player statistics service (AIDL IPlayerStatisticsService): a player's statistics per game,
 * top lists, top earners awards and places, achievements, and statistics listeners. Implemented by
 * StatisticsServiceStub.
 */
public interface PlayerStatisticsService extends IInterface {
    IPlayerStatisticsRecord getPlayerStatistics(long userId, int gameModuleId, int gameKindId, boolean wait) throws RemoteException;

    ArrayList<IUserTopEarnersAwardInfo> getUserTopEarnersAwards(int type, int offset, int limit, long userId) throws RemoteException;

    ArrayList<IUserAchievementInfo> getUserAchievements(int type, long userId) throws RemoteException;

    IUserTopEarnersPlaceResponse getUserTopEarnersPlace(int leaderboardType, int limit) throws RemoteException;

    /**
     * The handler can be a binder proxy or a local object such as PlayerStatisticsCallback, whose
     * asBinder returns null.
     */
    void fetchPlayerStatistics(PlayerStatisticsHandler handler, boolean refresh) throws RemoteException;

    ArrayList<ITopRecord> getTopList(int leaderboardType, int offset, int limit) throws RemoteException;

    void removeStatisticsListener(PlayerStatisticsHandler handler) throws RemoteException;
}
