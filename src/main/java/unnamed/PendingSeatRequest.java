package unnamed;

/**
 * A seat the game service offered and the user has still to take or refuse: the table and the
 * buy-in the user chose for it.
 */
public final class PendingSeatRequest {
    /** The id of the table. */
    public final long eventId;
    public final long buyinAmount;

    public PendingSeatRequest(long tableId, long buyinAmount) {
        this.eventId = tableId;
        this.buyinAmount = buyinAmount;
    }
}
