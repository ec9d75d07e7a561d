package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.activities.JmTransferActivity;
import com.renlano.client.android.services.money.IOperationResult;

/**
 * Gets the answer to a confirmed JM transfer (JmTransferActivity): on success (the result code
 * MoneyServiceStub.TRANSFERRED) the screen closes,
 * otherwise the server's text (if any) is shown and the screen stays for another try.
 */
public final class TransferConfirmedListener implements OperationCallback {
    public final JmTransferActivity activity;
    public final long amount;
    public final int kind;

    public TransferConfirmedListener(JmTransferActivity activity, long amount, int kind) {
        this.activity = activity;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final boolean isSilent() {
        return false;
    }

    @Override
    public final void onResult(Object result) {
        // A null result is reported by the dialog itself (isSilent is false).
        if (result == null || !activity.isActive()) {
            return;
        }
        ResultProto status = (ResultProto) ((IOperationResult) result).message;
        if (status.resultCode == MoneyServiceStub.TRANSFERRED) {
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        } else if (status.hasText && status.text.length() > 0) {
            Toast.makeText(activity, status.text, Toast.LENGTH_LONG).show();
        }
    }
}
