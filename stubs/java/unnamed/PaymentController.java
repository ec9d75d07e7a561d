// Stand-in for the billing flow controller: no purchase can be made here, every request ends unpaid.
package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

public class PaymentController {
    public final PaymentService paymentService = new PaymentService();
    public String paymentSystemName = "googleplay";

    /** Stand-in for the billing service; requests are dropped, so nothing is ever paid. */
    public static class PaymentService {
        public void requestPurchase(IPaymentSystemPrice product, String paymentSystemName, Object callback) {
        }
    }
}
