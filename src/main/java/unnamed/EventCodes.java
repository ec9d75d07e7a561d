/*
 * Maps a game event code to a fixed constant name through one switch, with a generic fallback for
 * any code not listed.
 */
package unnamed;

/**
 * Names of the game event codes a table receives (Document.type), for the log.
 */
public final class EventCodes {

    private EventCodes() {
    }

    /**
     * Never returns null; each code yields some text.
     */
    public static String toName(int code) {
        switch (code) {
            case 3: return "TABLE_INFO";
            case 4: return "OWNER_CHANGED";
            case 5: return "SPECTATOR_JOINED";
            case 6: return "SPECTATOR_LEFT";
            case 7: return "PLAYER_SAT";
            case 8: return "PLAYER_SAT_ACTIVE";
            case 9: return "PLACE_FREED";
            case 10: return "PLACE_ACTION_PENDING";
            case 11: return "MATCH_STARTED";
            case 12: return "GAME_STARTED";
            case 13: return "PARTY_STARTED";
            case 14: return "PARTY_FINISHED";
            case 15: return "GAME_OVER";
            case 16: return "MATCH_FINISHED";
            case 17: return "QUORUM_TIMER";
            case 18: return "QUORUM_CANCELLED";
            case 20: return "PLAYER_RESULT";
            case 25: return "TIMER_STARTED";
            case 26: return "TIMER_STOPPED";
            case 27: return "MOVE";
            case 28: return "SPECTATOR_STOOD_UP";
            case 29: return "SPECTATOR_SAT_DOWN";
            case 30: return "PLACE_ACTION";
            case 31: return "BUYIN_CHANGED";
            case 34: return "BUYIN_REQUESTED";
            case 35: return "STACK_CHANGED";
            case 36: return "SPECTATOR_REQUEST_CANCELLED";
            case 40: return "TABLE_ACTIVATED";
            // Codes missing from the list, such as 19, 21 to 24, 32, 33 and 37 to 39, and any
            // negative code or code above 40, come out as EVENT_ plus the number, so 19 gives
            // EVENT_19.
            default: return "EVENT_" + code;
        }
    }
}
