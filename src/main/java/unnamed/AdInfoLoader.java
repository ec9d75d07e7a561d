package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Loader whose result carries a privacy summary and details fetched from the bound service.
 */
public final class AdInfoLoader extends BaseLoader {
    public AppService2 service;
    public long cacheTime;
    public boolean useFallback;

    public AdInfoLoader(Context context) {
        super(context);
    }

    /**
     * Always returns a result. Its fields are left unset when there is no service or a remote call
     * fails, because RemoteExceptions are swallowed here.
     */
    @Override
    public final Object loadInBackground() {
        long desiredTimestamp = this.cacheTime;
        AdInfoResult stats = new AdInfoResult();
        AppService2 appService = this.service;
        if (appService != null) {
            PrivacyService privacyService = null;
            try {
                privacyService = appService.getPrivacyService();
                if (privacyService != null) {
                    stats.summary = privacyService.fetchSummary(desiredTimestamp);
                }
            } catch (RemoteException e) {
            }
            // Details are skipped when useFallback is set. They are still fetched after a failed
            // summary call, as long as a privacy service was obtained.
            if (!this.useFallback && privacyService != null) {
                try {
                    stats.details = privacyService.fetchDetails(desiredTimestamp);
                } catch (RemoteException e2) {
                }
            }
        }
        return stats;
    }
}
