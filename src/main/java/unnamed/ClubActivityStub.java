package unnamed;

import com.renlano.client.android.app.activities.BaseClubActivity;

/**
 * The club screen DispatchRunnable7 kind 13 hands a club info to (null when the club is gone).
 * The club screens get their info through ClubServiceCallback.
 */
public class ClubActivityStub {
    public final BaseClubActivity activity;

    public ClubActivityStub(BaseClubActivity activity) {
        this.activity = activity;
    }
}
