package unnamed;

/**
 * Kind of goods in the store: properties the player owns, or gifts to send to other players; number is the value on the wire.
 */
public enum RecordKind implements ProtocolEnum {
    PROPERTY(1),
    GIFT(2);

    /** The number on the wire. */
    public final int number;

    RecordKind(int number) {
        this.number = number;
    }

    /** The constant with the given wire number, or null for an unknown number. */
    public static RecordKind fromNumber(int number) {
        for (RecordKind constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
