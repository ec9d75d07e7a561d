package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Sends a complaint about a user through the user profile service. The result is the service's
 * IOperationResult, or null when the service is missing or the call fails.
 */
public final class ComplaintTask extends BaseLoader {
    public PrivacyService userService;
    public long userId;
    /**
     * One of AVATAR, CHAT, SPAM, UNDERPLAY, OTHER.
     */
    public String complaintType;
    public String comment;

    public ComplaintTask(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        if (userService == null) {
            return null;
        }
        try {
            return userService.sendComplaint(userId, complaintType, comment);
        } catch (RemoteException e) {
            return null;
        }
    }
}
