package unnamed;

/**
 * Protobuf enum whose named values the client never needs: it keeps the number read from the wire and writes it back unchanged.
 */
public final class ValueEnum {
    private static final java.util.Map<Integer, ValueEnum> BY_NUMBER = new java.util.HashMap<>();

    /** The number on the wire. */
    public final int value;

    private ValueEnum(int value) {
        this.value = value;
    }

    /** The value with the given wire number; one instance per number. */
    public static synchronized ValueEnum fromNumber(int value) {
        ValueEnum result = BY_NUMBER.get(value);
        if (result == null) {
            result = new ValueEnum(value);
            BY_NUMBER.put(value, result);
        }
        return result;
    }

    @Override
    public String toString() {
        return "ValueEnum(" + value + ")";
    }
}
