// Stand-in for a mobile-ads internal session that holds the ad's views: only the members the app's
// code names; ads are outside this build, so there is no view.
package unnamed;

import android.view.View;

public class ServiceSession {
    /** The view shown when the primary view is not ready. */
    public View fallbackView;

    public View getPrimaryView() {
        return null;
    }
}
