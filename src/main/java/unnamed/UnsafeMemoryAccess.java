/*
 * Declares offset-based writeObject and compareAndSetObject operations and holds two shared static
 * accessor instances created when the class loads.
 */
package unnamed;

public abstract class UnsafeMemoryAccess {
    public static final SafeMemoryAccessor safeAccessor = new SafeMemoryAccessor();
    public static final UnsafeMemoryAccessor4 unsafeAccessor = new UnsafeMemoryAccessor4();

    public abstract void writeObject(long offset, Object value);

    public abstract void compareAndSetObject(long offset, Object expected, Object newValue);
}
