package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BuyInActivity;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Hands a screen result to the game service, off the main thread. Kind 13: the amount chosen in
 * the buy-in screen is added to the user's chips at the table; when the table refuses, the
 * buy-in screen opens again with the table's error.
 */
public final class ResultDispatchRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public ResultDispatchRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                dispatchBuyIn((TPGameFragment) owner, (ActivityResultHolder) payload);
                break;
            default:
                throw new IllegalStateException("unknown result kind " + kind);
        }
    }

    private static void dispatchBuyIn(final TPGameFragment fragment, ActivityResultHolder result) {
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            return;
        }
        long amount = result.data.getLongExtra(BuyInActivity.EXTRA_BUY_IN, 0L);
        if (amount <= 0L || fragment.tableService == null) {
            return;
        }
        IOperationResult answer;
        try {
            answer = fragment.tableService.addBuyIn(fragment.tableId, amount);
        } catch (RemoteException e) {
            Log.w("TPGameFragment", "Can't add the buy-in at table #" + fragment.tableId, e);
            return;
        }
        if (GameTableManager.isResultSuccess(answer)) {
            return;
        }
        OperationData status = answer != null ? (OperationData) answer.message : null;
        final Bundle retry = new Bundle();
        if (status != null && status.hasErrorMessage) {
            retry.putString("errText", status.errorMessage);
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fragment.isAdded()) {
                        fragment.startAddBuyIn(retry, true);
                    }
                }
            });
        }
    }
}
