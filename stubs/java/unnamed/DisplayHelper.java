// Stand-in for the media player's display refresh helper: only the members the app's kind-switch classes call.
package unnamed;

import android.view.Display;

public class DisplayHelper {
    /** Refresh interval of the display in nanoseconds, or -1 when unknown. */
    public long vsyncPeriodNs = -1L;

    public static void handleDisplayChange(DisplayHelper helper, Display display) {
        if (display != null) {
            float rate = display.getRefreshRate();
            helper.vsyncPeriodNs = rate > 0 ? (long) (1000000000L / rate) : -1L;
        } else {
            helper.vsyncPeriodNs = -1L;
        }
    }
}
