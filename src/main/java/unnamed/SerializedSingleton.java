/*
 * Serializable singleton whose readResolve swaps any deserialized copy for
 * ResolvedSingleton.INSTANCE, an instance of another class.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedSingleton implements Serializable {
    public static final SerializedSingleton INSTANCE = new SerializedSingleton();
    private static final long serialVersionUID = 0;

    private final Object readResolve() {
        return ResolvedSingleton.INSTANCE;
    }
}
