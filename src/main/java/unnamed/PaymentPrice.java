package unnamed;

/**
 * A price the user chose to pay with: value is the id of the price the payment service buys.
 */
public final class PaymentPrice {
    public int value;

    public PaymentPrice(int value) {
        this.value = value;
    }
}
