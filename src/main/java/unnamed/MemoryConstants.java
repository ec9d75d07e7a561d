/*
 * Exposes one constant, ZERO, set to 0 in the static initializer.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
