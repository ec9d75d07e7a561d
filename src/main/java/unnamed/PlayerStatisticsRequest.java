package unnamed;

/**
 * Load request of one player's statistics: requests for the same player are one request.
 */
public final class PlayerStatisticsRequest extends LoadRequest {
    public long playerId;

    @Override
    public final boolean equals(Object other) {
        return other instanceof PlayerStatisticsRequest && ((PlayerStatisticsRequest) other).playerId == playerId;
    }

    @Override
    public final int hashCode() {
        return (int) (playerId ^ (playerId >>> 32));
    }

    @Override
    public final String toString() {
        return "PlayerStatisticsRequest #" + playerId;
    }
}
