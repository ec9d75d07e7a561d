package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Loads a user's profile and, for another user's profile, his privacy properties (what he lets
 * others do) from the bound service; the result is a ProfileLoadResult.
 */
public final class AdInfoLoader extends BaseLoader {
    public AppService2 service;
    public long userId;
    public boolean ownProfile;

    public AdInfoLoader(Context context) {
        super(context);
    }

    /**
     * Always returns a result. Its fields are left unset when there is no service or a remote call
     * fails, because RemoteExceptions are swallowed here.
     */
    @Override
    public final Object loadInBackground() {
        long desiredTimestamp = this.userId;
        ProfileLoadResult stats = new ProfileLoadResult();
        AppService2 appService = this.service;
        if (appService != null) {
            PrivacyService privacyService = null;
            try {
                privacyService = appService.getUserProfileService();
                if (privacyService != null) {
                    stats.userProfile = privacyService.getUserProfile(desiredTimestamp);
                }
            } catch (RemoteException e) {
            }
            // Privacy properties are skipped for the user's own profile. They are still fetched after
            // a failed profile call, as long as the service was obtained.
            if (!this.ownProfile && privacyService != null) {
                try {
                    stats.privacyProperties = privacyService.getPrivacyProperties(desiredTimestamp);
                } catch (RemoteException e2) {
                }
            }
        }
        return stats;
    }
}
