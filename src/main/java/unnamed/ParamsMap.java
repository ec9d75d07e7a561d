package unnamed;

import java.util.LinkedHashMap;

/**
 * Named values (analytics event parameters, bundle contents) in the order they were put.
 */
public final class ParamsMap extends LinkedHashMap<String, Object> {

    public final int kind;

    public ParamsMap(int kind, int initialCapacity) {
        super(Math.max(initialCapacity, 4));
        this.kind = kind;
    }
}
