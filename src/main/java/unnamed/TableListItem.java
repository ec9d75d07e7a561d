package unnamed;

import com.renlano.client.android.services.ProtoParcelable;

/**
 * A row of a club's scheduled tables: the table (a TableInfo message) and the values read from its
 * parameters, each read once on the first bind and kept.
 */
public class TableListItem extends SelectableItem {
    public final ProtoParcelable proto;
    /** The table's money ("chips" or "jm"), or null before the first bind. */
    public String money;
    public Long smallBlind;
    public Long bigBlind;
    public Integer maxPlayers;

    public TableListItem(ProtoParcelable proto) {
        this.proto = proto;
    }
}
