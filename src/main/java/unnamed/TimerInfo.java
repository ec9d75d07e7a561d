package unnamed;

/**
 * Listener handed to the seats of a table (kind 27): when the seat to act changes, SeatRing asks
 * the table through it whether the user's pre-selected move still applies.
 */
public final class TimerInfo {

    public final Object table;
    public final int kind;

    public TimerInfo(Object table, int kind) {
        this.table = table;
        this.kind = kind;
    }
}
