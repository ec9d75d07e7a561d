/*
 * Mutable holder of a field number, a long value and an object value. Neither constructor sets
 * them, so they start at 0, 0 and null.
 */
package unnamed;

public final class ValueHolder {
    public int fieldNumber;
    public long longValue;
    public Object objectValue;

    public ValueHolder(HolderContext context) {
        // Null check on the context
        context.getClass();
    }

    public ValueHolder() {
    }
}
