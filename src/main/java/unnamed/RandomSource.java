package unnamed;

/**
 * Callbacks that list screens give their adapters: the nearby players list asks for a reload, and
 * a club profile answer is checked for a confirmed membership.
 */
public interface RandomSource {
    void refreshNearbyPlayers();

    /**
     * Returns Boolean.TRUE when the message confirms the membership and the owner was refreshed.
     */
    Object checkProfileState(ProtoMessage2 profileMessage);
}
