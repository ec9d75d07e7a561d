package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.List;

/**
 * Reads named parameters of a game table (ParameterMessage2, as ListContainerMessage and the
 * tournament's rules hold them: a name, a type, a number in its details, a text in its
 * description) from the parameter lists of the table's info: stakes ("sb", "bb", "stake",
 * "minbuyin", "maxbuyin"), timings in milliseconds ("movetime", "partytime"), "gamemoney"
 * ("chips" or "jm"), "tournamentid" and so on.
 */
public final class ConfigReader {

    public static final String KEY_MIN_BUY_IN = "minbuyin";
    public static final String KEY_MAX_BUY_IN = "maxbuyin";

    private ConfigReader() {
    }

    /**
     * The first parameter named name, of the given type (any type when type is null), or null.
     * Elements of other kinds in the list are skipped.
     */
    public static ParameterMessage2 findParam(ParameterMessagesContainer.ParamType type, String name, List params) {
        if (params == null || name == null) {
            return null;
        }
        for (Object item : params) {
            if (item instanceof ParameterMessage2) {
                ParameterMessage2 param = (ParameterMessage2) item;
                if (name.equals(param.name) && (type == null || type == param.type)) {
                    return param;
                }
            }
        }
        return null;
    }

    /** The text value of the parameter, or null when there is none. */
    public static String readString(String name, List params) {
        ParameterMessage2 param = findParam(null, name, params);
        return param != null && param.hasDescription ? param.description : null;
    }

    /**
     * The parameter's number (a long one's time, else its value), or null when it is missing or
     * holds no number.
     */
    public static Long readLong(String name, List params) {
        ParameterMessage2 param = findParam(null, name, params);
        if (param == null || !param.hasDetails || param.details == null) {
            return null;
        }
        ParameterDetails details = param.details;
        return details.hasTime ? Long.valueOf(details.time) : details.hasValue ? Long.valueOf(details.value) : null;
    }

    public static Integer readInteger(String name, List params) {
        Long value = readLong(name, params);
        return value != null ? Integer.valueOf(value.intValue()) : null;
    }

    public static Long getMinBuyIn(List params) {
        return readLong(KEY_MIN_BUY_IN, params);
    }

    public static Long getMaxBuyIn(List params) {
        return readLong(KEY_MAX_BUY_IN, params);
    }

    /** The money a table plays for ("gamemoney": "chips" or "jm"), or null when not set. */
    public static String readMoney(List params) {
        return readString("gamemoney", params);
    }

    /** True when the table plays for "jm" money rather than chips. */
    public static boolean isJmMoney(List params) {
        return "jm".equals(readString("gamemoney", params));
    }

    /** True when the table belongs to a tournament. */
    public static boolean isTournament(List params) {
        return readLong("tournamentid", params) != null;
    }
}
