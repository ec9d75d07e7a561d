package unnamed;

import java.util.List;

/**
 * Helpers for int-valued enums, whose values are numbered from 1 (0 stands for no value), and
 * for lists.
 */
public final class ArrayUtils {

    /**
     * The branch number of an event type read from an infocenter record (ClientRecord.count):
     * the type numbers are the branch numbers (1 friendship request, 2 profile link, 5 server
     * notification).
     */
    public static int ordinalOf(int type) {
        return type;
    }


    /** Actions a player sends to a table (TPTable.handleGameAction): 1 auto move, 2 sit out. */
    private static final int[] TABLE_ACTIONS = {1, 2};

    private ArrayUtils() {
    }

    /** The position of an enum value numbered from 1: 1 gives 0; 0 (no value) gives -1. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * The position of a tournament's run state (a TournamentState number, ANNOUNCED 1 to ABORTED
     * 6) among the states a list shows an icon for; -1 for no state or any other state.
     */
    public static int getRunStateIndex(int runState) {
        return runState >= TournamentState.ANNOUNCED.number && runState <= TournamentState.ABORTED.number
                ? runState - TournamentState.ANNOUNCED.number : -1;
    }

    /** The values 1 to count of an int enum with count values. */
    public static int[] range(int count) {
        int[] values = new int[Math.max(0, count)];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The values of the int enum of the given kind (2: the actions a player sends to a table, 3: recent achievement row types). */
    public static int[] values(int kind) {
        switch (kind) {
            case 2:
                return TABLE_ACTIONS.clone();
            case 3:
                // Recent achievement rows: 1 award, 2 empty place, 3 show-all button.
                return range(3);
            default:
                throw new IllegalArgumentException("unknown enum kind " + kind);
        }
    }

    /** The item at index, or null when the list is null or shorter. */
    public static Object getItem(List list, int index) {
        return (list != null && index >= 0 && index < list.size()) ? list.get(index) : null;
    }

    /**
     * The table orientation setting ("key_settings_table_orientation_mode"): AUTO 1, LANDSCAPE 2,
     * PORTRAIT 3; any other text, null included, is AUTO.
     */
    public static int parseOrientationMode(String mode) {
        if ("LANDSCAPE".equalsIgnoreCase(mode)) {
            return 2;
        }
        if ("PORTRAIT".equalsIgnoreCase(mode)) {
            return 3;
        }
        return 1;
    }

    /** A builder starting with the given text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** The text followed by the suffix. */
    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    /** The three parts joined in order. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The message text, the first number, the joining text, then the last number. */
    public static String concat(int last, String text, int first, String joining) {
        return text + first + joining + last;
    }
}
