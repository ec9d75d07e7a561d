package unnamed;

import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.List;

/**
 * A row of the cash tables list: the table (to join it) and its info as last received. Rows are
 * the same table when their ids are (QueueEntry).
 */
public final class CashTableItem extends QueueEntry {
    public ITableInfo table;

    public CashTableItem(long id, PlayerInfo info, ITableInfo table) {
        this.id = id;
        this.info = info;
        this.table = table;
    }

    public final String getName() {
        return info == null ? "" : info.name;
    }

    /** The table's parameters (blinds, game money...), never null. */
    public final List getParams() {
        return info == null || info.config == null ? java.util.Collections.emptyList() : info.config.parameters;
    }

    /** The seats that a player holds. */
    public final int getPlayers() {
        int players = 0;
        if (info != null) {
            for (SettingsMessage3 seat : info.seats) {
                if (seat.hasPayload) {
                    players++;
                }
            }
        }
        return players;
    }

    public final int getSeatCount() {
        return info == null ? 0 : info.seatCount;
    }

    public final boolean isPlaying() {
        return info != null && info.partyStarted;
    }

    @Override
    public final String toString() {
        return getName();
    }
}
