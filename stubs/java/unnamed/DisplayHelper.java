// Stand-in for the media player's display refresh helper: only the members the app's kind-switch classes call.
package unnamed;

import android.view.Display;

public class DisplayHelper {
    public static void handleDisplayChange(DisplayHelper helper, Display display) {
    }
}
