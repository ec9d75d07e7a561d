package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * Listener of one player's statistics in one game (AIDL PlayerStatisticsHandler): says which player,
 * game module and game kind it wants and receives the record when it is loaded or changes.
 */
public interface PlayerStatisticsHandler extends IInterface {
    int getGameModuleId() throws RemoteException;

    int getGameKindId() throws RemoteException;

    void setRecord(IPlayerStatisticsRecord record) throws RemoteException;

    long getPlayerIdValue() throws RemoteException;
}
