package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Loads the privileges of one VIP level (IVipStatusPrivilegeRec); null when the VIP service is
 * missing or did not answer.
 */
public final class VipPrivilegesLoader extends BaseLoader {
    public int vipLevel;
    public VipStatusRegistry vipService;

    public VipPrivilegesLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        VipStatusRegistry service = vipService;
        if (service == null) {
            return null;
        }
        try {
            return service.getVipPrivileges(vipLevel);
        } catch (RemoteException e) {
            Log.w("Vip", "Can't load the privileges of VIP level " + vipLevel, e);
            return null;
        }
    }
}
