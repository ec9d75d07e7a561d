/*
 * Loads one player's statistics for the kind and period fixed at construction. loadInBackground
 * wraps the player id, period and kind in a statistics request and sends it through the service. A
 * reply whose key code is 1 becomes a record, which is stored in a 100-entry cache keyed by player
 * id. deliverResult then hands that record, or null on failure, to each listener of the request.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import java.util.ArrayList;

public final class PlayerStatisticsLoader extends AsyncLoader {

    public final StatisticsServiceImpl service;
    public final int statsKind;
    public final int statsPeriod;
    public final PlayerStatisticsRequest key = new PlayerStatisticsRequest();
    /**
     * Least recently used entries are evicted once more than 100 player ids are stored.
     */
    public final LruCache<Long, IPlayerStatisticsRecord> cache = new LruCache<>(100);

    public PlayerStatisticsLoader(StatisticsServiceImpl service, int statsKind, int statsPeriod) {
        this.service = service;
        this.statsKind = statsKind;
        this.statsPeriod = statsPeriod;
    }

    @Override
    public final void deliverResult(LoadRequest loadRequest, Object loadData) {
        IPlayerStatisticsRecord statRecord = (IPlayerStatisticsRecord) loadData;
        ArrayList<PlayerStatisticsHandler> listeners = (ArrayList<PlayerStatisticsHandler>) loadRequest.listeners;
        for (PlayerStatisticsHandler l: listeners) {
            try {
                // A RemoteException from one listener is swallowed so the remaining listeners
                // still get the record.
                l.setRecord(statRecord);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final Object loadInBackground(LoadRequest loadRequest) {
        PlayerStatisticsRequest statsRequest = (PlayerStatisticsRequest) loadRequest;
        IPlayerStatisticsRecord statRecord = null;
        try {
            StatisticsRequestMessage rr = new StatisticsRequestMessage(2);
            rr.hasPlayerId = true;
            rr.playerId = statsRequest.playerId;
            rr.hasStatsPeriod = true;
            rr.statsPeriod = statsPeriod;
            rr.hasStatsKind = true;
            rr.statsKind = statsKind;
            ServiceRequest2 envelope = new ServiceRequest2();
            envelope.hasStatisticsRequest = true;
            envelope.statisticsRequest = rr;
            TimestampedMessage3 tm;
            tm = (TimestampedMessage3) service.sendRequest(envelope, TimestampedMessage3.class);
            if (tm != null) {
                // A missing reply, a missing key or any other code leaves the result null and the
                // cache unchanged.
                if (tm.key != null && tm.key.code == 1) {
                    statRecord = new IPlayerStatisticsRecord(tm.payload);
                    cache.put(statsRequest.playerId, statRecord);
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            // Only a busy channel is caught and logged; the loader then returns null, while other
            // exceptions propagate.
            Log.w("n22", "Can't request the statistics for player with id #" + statsRequest.playerId);
        }
        return statRecord;
    }
}
