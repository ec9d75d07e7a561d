package unnamed;

/**
 * The client's model of one hand at a poker table, rebuilt from the server's game state and moved
 * forward by each move the server relays: the seats, the pots, the board cards and the betting
 * phase. A new instance is made for every hand.
 */
public final class TableState {

    /** The seats in index order (a SeatRing). */
    public SeatRing seats;
    /** The pots and the bets being collected into them. */
    public PotSplitter potSplitter;
    /** Holder whose target is the ArrayList of board cards. */
    public Object tableCards;
    /** Blinds, limit bets, ante and rake of the table. */
    public PollingSettings settings;
    public Object quickJoinState;
    /** The betting phase; -1 before the first one is known. */
    public int phase = -1;
    /** Moves seen in this hand; sent back with the player's move so the server can match it. */
    public int moveCount;
    /** The last event a seat change raised (3 round over, 11 hand over, 24 blinds). */
    public int lastEvent = -1;

    public final void setPhase(int phase) {
        this.phase = phase;
    }

    /**
     * Records an event raised while moving the turn around the table. The server leads the hand,
     * so the event only tells which step the client is waiting for; the phase changes when the
     * server's next move arrives.
     */
    public final void dispatch(int event) {
        this.lastEvent = event;
    }

    public final PlayerState getCurrentPlayer() {
        return seats != null ? seats.getCurrentSeat() : null;
    }

    @Override
    public final String toString() {
        return "TableState[phase=" + phase + " moves=" + moveCount + " pots="
                + (potSplitter != null ? potSplitter.potCount : 0) + "]";
    }
}
