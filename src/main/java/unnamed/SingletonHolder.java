/*
 * Holds a volatile slot for an instance set elsewhere and an EMPTY_INSTANCE built eagerly in the
 * static initializer.
 */
package unnamed;

import java.util.Collections;

public final class SingletonHolder {
    public static volatile SingletonHolder lazyInstance;
    public static final SingletonHolder EMPTY_INSTANCE;

    static {
        SingletonHolder holder = new SingletonHolder();
        Collections.emptyMap();
        EMPTY_INSTANCE = holder;
    }
}
