/*
 * Fetches one player's rating of a fixed rating type from the statistics service and hands it to
 * the listeners of the load request. loadInBackground sends a ServiceRequest2 carrying
 * PlayerRequestParams through sessionManager and turns a successful RatingResponse into an
 * IRatingRecord, which it stores in the cache under the player ID. deliverResult then passes that
 * record to every PlayerRatingHandler in the request's listener list.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.statistics.IRatingRecord;

import java.util.ArrayList;

/**
 * Loads player rating records and caches the loaded ones.
 */
public final class RatingRequestTask extends AsyncLoader {
    public final StatisticsServiceImpl sessionManager;
    public final int ratingType;
    /**
     * Cached records. Maps player ID to rating record.
     */
    public final LruCache<Long, IRatingRecord> cache;
    public final RatingRecordRequest key = new RatingRecordRequest();

    public RatingRequestTask(StatisticsServiceImpl sessionManager, int ratingType) {
        this.sessionManager = sessionManager;
        this.ratingType = ratingType;
        // Holds at most 100 records; since LruCache counts each entry as size one by default,
        // adding a 101st evicts the least recently used player.
        this.cache = new LruCache<>(100);
    }

    @Override
    public final void deliverResult(LoadRequest lr, Object result) {
        IRatingRecord record = (IRatingRecord) result;
        ArrayList<PlayerRatingHandler> handlers = (ArrayList<PlayerRatingHandler>) lr.listeners;
        for (PlayerRatingHandler handler: handlers) {
            try {
                handler.addRecord(record);
            } catch (RemoteException e) {
                // ignore
            }
        }
    }

    @Override
    public final Object loadInBackground(LoadRequest loadRequest) {
        final RatingRecordRequest rr = (RatingRecordRequest) loadRequest;
        final int type;
        type = ratingType;
        IRatingRecord record = null;
        try {
            PlayerRequestParams requestParams = new PlayerRequestParams(7, false);
            requestParams.hasPlayerId = true;
            requestParams.playerId = rr.playerId;
            requestParams.hasRatingType = true;
            requestParams.ratingType = type;

            ServiceRequest2 request = new ServiceRequest2();
            request.hasRatingRequest = true;
            request.ratingRequest = requestParams;
            RatingResponse response = (RatingResponse) sessionManager.sendRequest(request, RatingResponse.class);
            // Only result 1 counts as success; any other result, or no response at all, leaves
            // record null and caches nothing.
            if (response != null && response.result == 1) {
                RatingRecordProto rrProto = response.ratingRecord;
                if (rrProto == null) {
                    // no record yet: start from the default rating
                    rrProto = new RatingRecordProto();
                    rrProto.hasRatingType = true;
                    rrProto.ratingType = type;
                    rrProto.hasRating = true;
                    rrProto.rating = 1500;
                }
                record = new IRatingRecord(rrProto);
                // Keyed by player ID alone, which is enough because each task has a single
                // ratingType.
                cache.put(rr.playerId, record);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            // A busy channel is logged, and the load yields null.
            Log.w("n22", "Can't request the rating for player with id #" + rr.playerId);
        }

        return record;
    }
}
