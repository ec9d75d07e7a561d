package unnamed;

/**
 * What the game logic of a table works with: the random source that picks a seat when no seat is
 * given and the logger of the game logic.
 */
public final class TableContext {

    public final int kind;
    public DelegatingAdapter random;
    public SeatPool rules;

    public TableContext(int kind) {
        this.kind = kind;
    }

    /**
     * Closes the betting round of the hand: the bets in front of the seats go into the pots, side
     * pots are opened where an all-in player cannot cover more, and what nobody can call is
     * returned. The pieces each seat's bet was split into are kept in the pot splitter for the
     * chip animation.
     */
    public static void checkState(TableState state) {
        if (state != null && state.potSplitter != null) {
            state.potSplitter.cancelCall(state);
        }
    }
}
