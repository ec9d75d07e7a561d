package unnamed;

/**
 * Callbacks that list screens give their adapters: the nearby players list asks for a reload, the
 * club cash tables list reports its item count and the state of its filter toggle, and a club
 * profile answer is checked for a confirmed membership.
 */
public interface RandomSource {
    void refreshNearbyPlayers();

    /**
     * @param count  number of tables in the list
     * @param toggle whether the filter toggle is checked
     * @param locked whether the toggle must not be changed now
     */
    void updateCashTablesControls(int count, boolean toggle, boolean locked);

    /**
     * Returns Boolean.TRUE when the message confirms the membership and the owner was refreshed.
     */
    Object checkProfileState(ProtoMessage2 profileMessage);
}
