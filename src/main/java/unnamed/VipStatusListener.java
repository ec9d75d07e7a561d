package unnamed;

/**
 * Observer of the application's user state (RequestState): cash, JM cash, nick, VIP status and
 * the other values the server pushes. It is told the new value and the name of the property that
 * changed ("totalchips", "totaljm", "nick", "vipStatus", ...), possibly off the UI thread.
 */
public interface VipStatusListener {
    void onPropertyChanged(Object value, String key);
}
