package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.statistics.IRatingRecord;

/**
 * Local rating handler of a blocking rating record call: asks for one player's rating of one type
 * and, when the record comes, stores it in result[0], sets done[0] and wakes the caller waiting on
 * result.
 */
public final class RatingRecordCallback implements PlayerRatingHandler {
    public final IRatingRecord[] result;
    public final boolean[] done;
    public final long playerId;
    public final int ratingType;

    public RatingRecordCallback(IRatingRecord[] result, boolean[] done, long playerId, int ratingType) {
        this.result = result;
        this.done = done;
        this.playerId = playerId;
        this.ratingType = ratingType;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final int getRank() {
        return ratingType;
    }

    @Override
    public final long getTotalRating() {
        return playerId;
    }

    @Override
    public final void addRecord(IRatingRecord record) {
        synchronized (result) {
            result[0] = record;
            done[0] = true;
            result.notifyAll();
        }
    }
}
