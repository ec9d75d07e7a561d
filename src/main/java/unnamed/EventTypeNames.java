/*
 * Turns the numeric event types of three groups of game events into names for the log: table list
 * events 47 to 53, quick game events 41 and 44, and user status events 42 and 43. A number without
 * its own name is not rejected. It gets the group's prefix plus the number, so 60 in the table
 * list group becomes "TABLE_LIST_EVENT_60".
 */
package unnamed;

/**
 * Names of the game events about table lists, quick joins and players' status, for the log.
 */
public final class EventTypeNames {

    private EventTypeNames() {
    }

    public static String tableListEventName(int eventType) {
        switch (eventType) {
            case 47: return "TABLE_ADDED";
            case 48: return "TABLE_REMOVED";
            case 49: return "PLACE_TAKEN";
            case 50: return "PLACE_FREED";
            case 51: return "TABLE_STARTED";
            case 52: return "TABLE_FINISHED";
            case 53: return "TABLE_CHANGED";
            default: return "TABLE_LIST_EVENT_" + eventType;
        }
    }

    public static String quickGameEventName(int eventType) {
        switch (eventType) {
            case 41: return "QUICK_GAME_JOIN_FAILED";
            case 44: return "QUICK_GAME_JOINED";
            default: return "QUICK_GAME_EVENT_" + eventType;
        }
    }

    public static String userStatusEventName(int eventType) {
        switch (eventType) {
            case 42: return "USER_STATUS_ON";
            case 43: return "USER_STATUS_OFF";
            default: return "USER_STATUS_EVENT_" + eventType;
        }
    }
}
