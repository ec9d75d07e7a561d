package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Spins the jackpot wheel of an item, as a task for a progress dialog. The result is the value
 * the wheel gives (0 when the spin failed), or null when the service is missing.
 */
public final class SpinAction extends BaseLoader<Integer> {
    public final AppService2 service;
    public final int itemNumber;

    public SpinAction(Context context, AppService2 service, int itemNumber) {
        super(context);
        this.service = service;
        this.itemNumber = itemNumber;
    }

    @Override
    public Integer loadInBackground() {
        if (service == null) {
            return null;
        }
        try {
            IActionService actions = service.getActionService();
            return actions != null ? Integer.valueOf(actions.spinJackpotWheel(itemNumber)) : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
