package unnamed;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * A player's statistics in one game kind, as GameDataLoader gives them; payload is null when the
 * service had none.
 */
public final class GameDataEntry {
    public IPlayerStatisticsRecord payload;
}
