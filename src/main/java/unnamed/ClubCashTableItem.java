package unnamed;

import com.renlano.client.android.services.clubs.IClubTableInfo;

/**
 * A row of a club's cash tables list, read from its IClubTableInfo. Rows are the same table when
 * their table ids match.
 */
public final class ClubCashTableItem extends SelectableItem {

    public final IClubTableInfo tableInfo;
    public final long tableId;
    public final String name;
    public final long smallBlind;
    public final long bigBlind;
    public final int players;
    public final int maxPlayers;

    public ClubCashTableItem(IClubTableInfo tableInfo) {
        this.tableInfo = tableInfo;
        ClubTableInfoMessage message = (ClubTableInfoMessage) tableInfo.message;
        tableId = message.id;
        name = message.name;
        smallBlind = message.smallBlind;
        bigBlind = message.bigBlind;
        players = message.players;
        maxPlayers = message.maxPlayers;
    }

    /** A key to find the row of a table id. */
    public ClubCashTableItem(long tableId) {
        this.tableInfo = null;
        this.tableId = tableId;
        this.name = null;
        this.smallBlind = 0L;
        this.bigBlind = 0L;
        this.players = 0;
        this.maxPlayers = 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClubCashTableItem && ((ClubCashTableItem) obj).tableId == tableId;
    }

    @Override
    public int hashCode() {
        return (int) (tableId ^ (tableId >>> 32));
    }

    @Override
    public String toString() {
        return name;
    }
}
