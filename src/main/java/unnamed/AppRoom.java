package unnamed;

import java.util.HashMap;

/**
 * A chat room of the message store (a table's chat). It can send only while the server reports
 * us joined and the room active; occupants are keyed by lower-cased occupant address.
 */
public final class AppRoom extends AppChat {

    /** Our nick in the room. */
    public String nick;
    public boolean joined;
    public boolean active;
    public final HashMap<String, OccupancyState> occupants = new HashMap<>();

    public AppRoom(UnreadMessageManager store, String jid, String nick) {
        super(store, jid, null, JidUtils.getNode(jid));
        this.nick = nick;
    }

    @Override
    public boolean isEnabled() {
        return online && joined && active;
    }
}
