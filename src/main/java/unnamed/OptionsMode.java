package unnamed;

/**
 * Protobuf enum whose named values the client never needs: it keeps the number read from the wire and writes it back unchanged.
 */
public final class OptionsMode implements ProtocolEnum {
    private static final java.util.Map<Integer, OptionsMode> BY_NUMBER = new java.util.HashMap<>();

    /** The number on the wire. */
    public final int number;

    private OptionsMode(int number) {
        this.number = number;
    }

    /** The value with the given wire number; one instance per number. */
    public static synchronized OptionsMode forNumber(int number) {
        OptionsMode result = BY_NUMBER.get(number);
        if (result == null) {
            result = new OptionsMode(number);
            BY_NUMBER.put(number, result);
        }
        return result;
    }

    @Override
    public String toString() {
        return "OptionsMode(" + number + ")";
    }

    @Override
    public int getNumber() {
        return number;
    }
}
