/*
 * Dialog click listener that passes the stored request id and payload to the owner's storage
 * service through updateEntry; the clicked button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

public final class RequestClickListener
implements DialogInterface.OnClickListener {
    public final CallbackOwner owner;
    public final long requestId;
    public final String payload;

    public RequestClickListener(CallbackOwner owner, long requestId, String payload) {
        this.owner = owner;
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        IStorageService iStorageService = (IStorageService) this.owner.storageService;
        // Nothing is sent when the owner has no storage service, and a RemoteException from the
        // call is dropped.
        if (iStorageService != null) {
            try {
                iStorageService.updateEntry(this.requestId, this.payload);
            }
            catch (RemoteException remoteException) {}
        }
    }
}
