package unnamed;

/**
 * Whether a subscription message subscribes or unsubscribes; value is the number on the wire.
 */
public enum SubscriptionAction implements ProtocolEnum {
    SUBSCRIBE(1),
    UNSUBSCRIBE(2);

    /** The number on the wire. */
    public final int value;

    SubscriptionAction(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
