package unnamed;

/**
 * Load request of one player's rating record: requests for the same player are one request.
 */
public final class RatingRecordRequest extends LoadRequest {
    public long playerId;

    @Override
    public final boolean equals(Object other) {
        return other instanceof RatingRecordRequest && ((RatingRecordRequest) other).playerId == playerId;
    }

    @Override
    public final int hashCode() {
        return (int) (playerId ^ (playerId >>> 32));
    }

    @Override
    public final String toString() {
        return "RatingRecordRequest #" + playerId;
    }
}
