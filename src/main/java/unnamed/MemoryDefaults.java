package unnamed;

import libcore.io.Memory;

public abstract class MemoryDefaults {
    /**
     * Always 0; it is set in the static initializer, not inline.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Resolves libcore.io.Memory when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
