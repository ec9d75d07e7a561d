package unnamed;

/**
 * How a generalized parameter takes its value: DISCRETE from its list of values (shown as a wheel
 * or a spinner), CONTINUOUS as any value of its type. The number is the header's mode on the wire.
 */
public enum ParameterKind {
    DISCRETE(1),
    CONTINUOUS(2);

    public final int number;

    ParameterKind(int number) {
        this.number = number;
    }

    /** The kind with the given wire number; CONTINUOUS when the number is unknown or unset. */
    public static ParameterKind valueOf(int number) {
        for (ParameterKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return CONTINUOUS;
    }
}
