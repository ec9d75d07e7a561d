package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Loads a user's privacy properties (IUserPrivacyProperties) from the user profile service; null
 * when the service is missing or the call fails.
 */
public final class UserPrivacyPropertiesLoader extends BaseLoader {
    public final int kind;
    public long userId;
    public PrivacyService userProfileService;

    public UserPrivacyPropertiesLoader(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        if (userProfileService == null) {
            return null;
        }
        try {
            return userProfileService.getPrivacyProperties(userId);
        } catch (RemoteException e) {
            return null;
        }
    }
}
