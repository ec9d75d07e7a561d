package unnamed;

/**
 * Protobuf enum whose named values the client never needs: it keeps the number read from the wire and writes it back unchanged.
 */
public final class EventReason implements ProtocolEnum {
    private static final java.util.Map<Integer, EventReason> BY_NUMBER = new java.util.HashMap<>();

    /** The number on the wire. */
    public final int number;

    private EventReason(int number) {
        this.number = number;
    }

    /** The value with the given wire number; one instance per number. */
    public static synchronized EventReason forNumber(int number) {
        EventReason result = BY_NUMBER.get(number);
        if (result == null) {
            result = new EventReason(number);
            BY_NUMBER.put(number, result);
        }
        return result;
    }

    @Override
    public int getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "EventReason(" + number + ")";
    }
}
