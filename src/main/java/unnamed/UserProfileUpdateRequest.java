package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IOperationResult;

/**
 * Sends the edited nickname, slogan and city of the user's profile, each only when it changed, in
 * that order; a refused change stops the request before the next, and its result's text (the
 * server's reason) becomes the message. Runs as a loader under the editor's progress dialog and
 * gives a UserProfileUpdateResult.
 */
public final class UserProfileUpdateRequest extends BaseLoader {
    public AppService2 service;
    public String nick;
    public String slogan;
    public boolean nickChanged;
    public boolean sloganChanged;
    /** The city picked in the editor (UserProfileData.localityChanged), sent when changed. */
    public String locality;
    public boolean localityChanged;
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
            for (int i = 0; i < 3; i++) {
                IOperationResult changeResult;
                if (i == 0 && nickChanged) {
                    changeResult = profileService.changeNickname(nick);
                } else if (i == 1 && sloganChanged) {
                    changeResult = profileService.changeSlogan(slogan);
                } else if (i == 2 && localityChanged) {
                    changeResult = profileService.changeLocality(locality);
                } else {
                    continue;
                }
                if (!UserProfileServiceImpl.isSuccess(changeResult)) {
                    NestedValue reason = changeResult != null ? (NestedValue) changeResult.message : null;
                    result.message = reason != null && reason.hasDescription ? reason.description : null;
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
