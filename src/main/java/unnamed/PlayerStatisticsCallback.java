package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Local statistics handler of a blocking getPlayerStatistics call: asks for one player in one game
 * and, when the record comes, stores it in result[0], sets done[0] and wakes the caller waiting on
 * result.
 */
public final class PlayerStatisticsCallback implements PlayerStatisticsHandler {
    public final IPlayerStatisticsRecord[] result;
    public final boolean[] done;
    public final long playerId;
    public final int gameModuleId;
    public final int gameKindId;

    public PlayerStatisticsCallback(IPlayerStatisticsRecord[] result, boolean[] done, long playerId, int gameModuleId, int gameKindId) {
        this.result = result;
        this.done = done;
        this.playerId = playerId;
        this.gameModuleId = gameModuleId;
        this.gameKindId = gameKindId;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final int getGameModuleId() {
        return gameModuleId;
    }

    @Override
    public final int getGameKindId() {
        return gameKindId;
    }

    @Override
    public final long getPlayerIdValue() {
        return playerId;
    }

    @Override
    public final void setRecord(IPlayerStatisticsRecord record) {
        synchronized (result) {
            result[0] = record;
            done[0] = true;
            result.notifyAll();
        }
    }
}
