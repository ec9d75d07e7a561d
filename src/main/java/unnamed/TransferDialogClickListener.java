/*
 * Handles a click on one of two confirmation dialogs, chosen by kind. Kind 0 starts a money
 * transfer from a JmTransferActivity: a loader is built and run inside a non-cancelable alert
 * dialog whose listener receives the amount. Every other kind deletes a stored entry by id through
 * the owner's storage service. The amount field carries the transfer amount for kind 0 and the
 * entry id otherwise.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.JmTransferActivity;

public final class TransferDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChatNotificationListener owner;
    public final long amount;

    public TransferDialogClickListener(ChatNotificationListener owner, long amount, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                final JmTransferActivity activity = (JmTransferActivity) owner;
                // Nothing happens when the activity is no longer active.
                if (activity.isActive()) {
                    long userId = activity.recipientUserId;
                    AppService2 appService = activity.service;
                    final long amount = this.amount;
                    // The loader carries the recipient's user id in startOffset and the amount in
                    // endOffset. When fetching the money service throws, remoteService stays unset
                    // and the dialog is shown anyway.
                    RangeDataLoader asyncTaskLoader = new RangeDataLoader(activity);
                    asyncTaskLoader.startOffset = userId;
                    asyncTaskLoader.endOffset = amount;
                    try {
                        asyncTaskLoader.remoteService = appService.getMoneyService();
                    } catch (RemoteException hideError) {}
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    final AlertDialogFragment alertDialogFragment = new AlertDialogFragment(fragmentManager, asyncTaskLoader, null);
                    // The user cannot dismiss the dialog. The kind-2 TransferConfirmedListener
                    // receives the activity and the same amount that was given to the loader.
                    alertDialogFragment.cancelable = Boolean.FALSE;
                    alertDialogFragment.listener = new TransferConfirmedListener(activity, amount, 2);
                    alertDialogFragment.show();
                }
                break;
            }
            default: {
                // The owner must be a CallbackOwner here, or the cast fails. A null storage
                // service or a RemoteException skips the delete without any notice.
                IStorageService storageService = (IStorageService) ((CallbackOwner) owner).storageService;
                if (storageService != null) {
                    try {
                        storageService.deleteById(amount);
                    } catch (RemoteException hideError2) {}
                }
            }
        }
    }
}
