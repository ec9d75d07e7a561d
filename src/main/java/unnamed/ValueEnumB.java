package unnamed;

/**
 * Protobuf enum whose named values the client never needs: it keeps the number read from the wire and writes it back unchanged.
 */
public final class ValueEnumB {
    private static final java.util.Map<Integer, ValueEnumB> BY_NUMBER = new java.util.HashMap<>();

    /** The number on the wire. */
    public final int value;

    private ValueEnumB(int value) {
        this.value = value;
    }

    /** The value with the given wire number; one instance per number. */
    public static synchronized ValueEnumB fromNumber(int value) {
        ValueEnumB result = BY_NUMBER.get(value);
        if (result == null) {
            result = new ValueEnumB(value);
            BY_NUMBER.put(value, result);
        }
        return result;
    }

    @Override
    public String toString() {
        return "ValueEnumB(" + value + ")";
    }
}
