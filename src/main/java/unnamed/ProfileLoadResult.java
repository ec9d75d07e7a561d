package unnamed;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * What AdInfoLoader loads for the profile screen: the profile and, for another user, his privacy
 * properties. Either is null when it could not be loaded.
 */
public final class ProfileLoadResult {
    public IUserProfile userProfile;
    public IUserPrivacyProperties privacyProperties;
}
