package unnamed;

import com.renlano.client.android.app.activities.BaseClubActivity;

/**
 * Hands a club info that arrived for a club screen back to that screen on its thread.
 */
public class ClubActivityStub {
    public final BaseClubActivity activity;

    public ClubActivityStub(BaseClubActivity activity) {
        this.activity = activity;
    }

    /** Posts the club info (null when the club is gone) to the screen. */
    public void onClubInfo(Object clubInfo) {
        activity.handler.post(new DispatchRunnable7(13, clubInfo, this));
    }
}
