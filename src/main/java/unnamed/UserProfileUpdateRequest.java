package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IOperationResult;

/**
 * Sends the edited nickname and slogan of the user's profile, each only when it changed, nickname
 * first; a refused nickname stops the request before the slogan. Runs as a loader under the
 * editor's progress dialog and gives a UserProfileUpdateResult.
 */
public final class UserProfileUpdateRequest extends BaseLoader {
    public AppService2 service;
    public String nick;
    public String slogan;
    public boolean nickChanged;
    public boolean sloganChanged;
    /**
     * False when nothing was edited: nothing is sent and the result is a success without changes.
     */
    public boolean changed;

    public UserProfileUpdateRequest(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        UserProfileUpdateResult result = new UserProfileUpdateResult();
        if (!changed) {
            result.success = true;
            return result;
        }
        PrivacyService profileService = null;
        try {
            profileService = service != null ? service.getUserProfileService() : null;
        } catch (RemoteException e) {
        }
        if (profileService == null) {
            return result;
        }
        try {
            if (nickChanged) {
                IOperationResult nickResult = profileService.changeNickname(nick);
                if (!UserProfileServiceImpl.isSuccess(nickResult)) {
                    return result;
                }
                result.profileChanged = true;
            }
            if (sloganChanged) {
                IOperationResult sloganResult = profileService.changeSlogan(slogan);
                if (!UserProfileServiceImpl.isSuccess(sloganResult)) {
                    return result;
                }
                result.profileChanged = true;
            }
        } catch (RemoteException e) {
            return result;
        }
        result.success = true;
        result.showUpdatedMessage = result.profileChanged;
        return result;
    }
}
