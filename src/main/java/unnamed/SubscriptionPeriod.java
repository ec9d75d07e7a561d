package unnamed;

/**
 * Length of a subscription period; value is the number on the wire.
 */
public enum SubscriptionPeriod implements ProtocolEnum {
    MONTH(1),
    QUARTER(2);

    /** The number on the wire. */
    public final int value;

    SubscriptionPeriod(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
