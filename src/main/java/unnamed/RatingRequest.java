package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

/**
 * Sends the user's rating of the app (stars and comment) to the server, as a task for a progress
 * dialog; the context must be a screen bound to the app service. The result is the server's
 * IOperationResult, or null when the service is missing or the call fails.
 */
public final class RatingRequest extends BaseLoader<Object> {

    public int rating;
    public String comments;
    public long userId;

    // the screen itself: a Loader keeps only the application context
    private final Context screen;

    public RatingRequest(Context context) {
        super(context);
        this.screen = context;
    }

    @Override
    public Object loadInBackground() {
        Context context = screen;
        BaseAppServiceActivity activity = null;
        if (context instanceof BaseAppServiceActivity) {
            activity = (BaseAppServiceActivity) context;
        }
        AppService2 service = activity != null ? activity.service : null;
        if (service == null) {
            return null;
        }
        try {
            PrivacyService profiles = service.getUserProfileService();
            return profiles != null ? profiles.sendApplicationReview(rating, comments) : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
