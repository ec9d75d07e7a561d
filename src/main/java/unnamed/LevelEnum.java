package unnamed;

/**
 * Names of the events a game table sends to its listeners. Listener calls carry the event as a
 * String: a base action of every table ("BASE_ACTION_ON_PARTY_STARTED", codes 1 to 30, used both
 * for table-wide actions and for place events) or an action of the poker table
 * ("TP_ACTION_" + code).
 */
public final class LevelEnum {

    private static final String BASE_PREFIX = "BASE_ACTION_ON_";
    private static final String TP_PREFIX = "TP_ACTION_";

    /** Index code - 1. */
    private static final String[] BASE_ACTIONS = {
            "PLAYER_GAME_OVER", "GAME_STARTED", "GAME_OVER", "MATCH_STARTED", "MATCH_FINISHED",
            "PARTY_STARTED", "PARTY_FINISHED", "TIMER_STARTED", "TIMER_STOPPED", "SPECTATOR_SAT",
            "SPECTATOR_STOOD_UP", "SPECTATOR_IS_READY", "SPECTATOR_ONLINE_STATUS_CHANGED",
            "TABLE_OWNER_CHANGED", "TABLE_PROFILE_CHANGED", "TABLE_ACTIVATED", "PLACE_IS_BUSY",
            "PLACE_IS_EMPTY", "BUYIN_CHANGED", "HUMAN_SAT_DOWN", "HUMAN_STOOD_UP",
            "HUMAN_BUYIN_REQUESTED", "HUMAN_ADDED_BUYIN", "HUMAN_SIT_OUT_CHANGED", "REBUY_CHANGED",
            "STACK_CHANGED", "QUORUM_READY", "QUORUM_CANCEL", "GAME_SERVICE_AVAILABLE",
            "GAME_SERVICE_UNAVAILABLE"};

    public static final int BASE_ACTION_TIMER_STARTED = 8;
    public static final int BASE_ACTION_TIMER_STOPPED = 9;

    private LevelEnum() {
    }

    /** The message text followed by the value it names. */
    public static String describe(int value, String text) {
        return text + value;
    }

    /** The name of base action code (1 to 30); null for any other code. */
    public static String fromCode(int code) {
        return (code >= 1 && code <= BASE_ACTIONS.length) ? BASE_PREFIX + BASE_ACTIONS[code - 1] : null;
    }

    /** The code of a base action name, or 0 when the name is no base action. */
    public static int parseKind(String name) {
        if (name == null || !name.startsWith(BASE_PREFIX)) {
            return 0;
        }
        String action = name.substring(BASE_PREFIX.length());
        for (int i = 0; i < BASE_ACTIONS.length; i++) {
            if (BASE_ACTIONS[i].equals(action)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The code of a base action name when it starts or stops a timer (8 or 9), otherwise 0. */
    public static int timerEventOf(String name) {
        int code = parseKind(name);
        return (code == BASE_ACTION_TIMER_STARTED || code == BASE_ACTION_TIMER_STOPPED) ? code : 0;
    }

    /** The name of a poker table action code (1 or more). */
    public static String fromTpCode(int code) {
        return TP_PREFIX + code;
    }

    /** The code of a poker table action name, or 0 when the name is none. */
    public static int parseActionType(String name) {
        if (name == null || !name.startsWith(TP_PREFIX)) {
            return 0;
        }
        try {
            int code = Integer.parseInt(name.substring(TP_PREFIX.length()));
            return code > 0 ? code : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
