package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parameters received from the server kept for the screens that follow (for example the table
 * creation parameters, under "create_cash_table_gen_params") for as long as the process lives.
 */
public final class ParametersStorage {
    private static final HashMap<String, List> stored = new HashMap<String, List>();

    private ParametersStorage() {
    }

    public static synchronized void put(Context context, List parameters, String key) {
        stored.put(key, parameters == null ? null : new ArrayList(parameters));
    }

    /** The parameters stored under the key, or null. */
    public static synchronized List get(Context context, String key) {
        return stored.get(key);
    }
}
