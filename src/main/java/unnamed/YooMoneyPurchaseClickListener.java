/*
 * Dialog click handler that starts a purchase through the "yoomoney" payment system. It builds a
 * purchase task from the owner's application and payment service, the price's info and the stored
 * parameter. The task runs inside a task dialog on the activity's fragment manager, and its
 * outcome goes to a result listener bound to the owner.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Objects;

public final class YooMoneyPurchaseClickListener implements DialogInterface.OnClickListener {
    public final DialogHost owner;
    public final BaseActivity activity;
    public final IPaymentSystemPrice price;
    public final String param;

    public YooMoneyPurchaseClickListener(DialogHost dialogHost, BaseActivity baseActivity, IPaymentSystemPrice iPaymentSystemPrice, String str) {
        this.owner = dialogHost;
        this.activity = baseActivity;
        this.price = iPaymentSystemPrice;
        this.param = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentHandler handler = this.owner;
        // Throws NullPointerException at once if the owner is null.
        handler.getClass();
        PriceInfo priceInfo = (PriceInfo) this.price.priceInfo;
        Objects.toString(priceInfo);
        PaymentResultListener resultListener = new PaymentResultListener(handler);
        FragmentManager fragmentManager = this.activity.getFragmentManager();
        PaymentService paymentService = handler.paymentService;
        BaseApplication application = handler.application;
        String param = this.param;
        PurchaseTask purchaseTask = new PurchaseTask(application, paymentService, "yoomoney", priceInfo, param);
        TaskDialog taskDialog = new TaskDialog(fragmentManager, purchaseTask, null);
        // The dialog is set to dismiss itself when the task finishes, start on its own and report
        // through the result callback; all of these are set before execute() runs.
        taskDialog.dismissOnFinish = Boolean.TRUE;
        taskDialog.autoStart = true;
        taskDialog.listener = new ResultCallback(resultListener, 2);
        taskDialog.execute();
    }
}
