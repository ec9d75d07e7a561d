package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * A row of the cashier list. Types 1 to 3 are the special rows (1 the gift, 2 the video bonus,
 * 3 the fortune wheel); 4 is a price, 5 the best deal and 6 the most popular price.
 */
public final class CashierItem {
    public final int type;
    public final int layoutId;
    public final IPaymentSystemPrice price;
    public final int iconResId;
    /** The formatted price, made once by the adapter. */
    public String priceLabel;

    public CashierItem(int type, int layoutId, IPaymentSystemPrice price, int iconResId) {
        this.type = type;
        this.layoutId = layoutId;
        this.price = price;
        this.iconResId = iconResId;
    }
}
