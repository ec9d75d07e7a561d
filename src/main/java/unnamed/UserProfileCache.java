package unnamed;

import android.util.LruCache;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * Privacy properties of users by user id, as the User Profile Service last received them (at most
 * maxSize users).
 */
public final class UserProfileCache extends LruCache<Long, IUserPrivacyProperties> {
    public UserProfileServiceImpl service;

    public UserProfileCache(int maxSize) {
        super(maxSize);
    }
}
