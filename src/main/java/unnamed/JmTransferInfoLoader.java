package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Loads whether the user may transfer JM, with the limits and the rake of a transfer
 * (IJmTransferInfoResponse); null when the money service is missing or did not answer.
 */
public final class JmTransferInfoLoader extends BaseLoader {
    public final int kind;
    public PrivacyRemote moneyService;

    public JmTransferInfoLoader(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        PrivacyRemote service = moneyService;
        if (service == null) {
            return null;
        }
        try {
            return service.getJmTransferInfo();
        } catch (RemoteException e) {
            Log.w("JmTransfer", "Can't load the JM transfer info", e);
            return null;
        }
    }
}
