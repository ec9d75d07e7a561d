package unnamed;

/**
 * Protobuf enum whose named values the client never needs: it keeps the number read from the wire and writes it back unchanged.
 */
public final class EventStatus implements ProtocolEnum {
    private static final java.util.Map<Integer, EventStatus> BY_NUMBER = new java.util.HashMap<>();

    /** The number on the wire. */
    public final int number;

    private EventStatus(int number) {
        this.number = number;
    }

    /** The value with the given wire number; one instance per number. */
    public static synchronized EventStatus forNumber(int number) {
        EventStatus result = BY_NUMBER.get(number);
        if (result == null) {
            result = new EventStatus(number);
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
        return "EventStatus(" + number + ")";
    }
}
