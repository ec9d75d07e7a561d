package unnamed;

/**
 * What a TableEvent carries to its table. Table.handleGameEvent dispatches on the ordinal, so the
 * order of the constants matters.
 */
public enum EventType {
    /** A game event from the server (a Document). */
    GAME_EVENT,
    COME_UP_SPECTATOR_RESPONSE,
    SIT_DOWN_SPECTATOR_RESPONSE,
    STAND_UP_SPECTATOR_RESPONSE,
    ADD_BUY_IN_RESPONSE,
    CHANGE_SIT_OUT_RESPONSE,
    LEAVE_SPECTATOR_RESPONSE,
    SET_PLAYER_SESSION_PARAMETER,
    CHANGE_TABLE_PARAMETER_RESPONSE,
    ADD_GAME_ACTIONS_LISTENER,
    REMOVE_GAME_ACTIONS_LISTENER,
    SPECTATOR_READY_RESPONSE,
    ON_REJOINED_TO_TABLE,
    GAME_SERVICE_AVAILABLE,
    GAME_SERVICE_UNAVAILABLE
}
