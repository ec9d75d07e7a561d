// Stand-in for the analytics event logger of the crash-reporting library: only what the app's code names.
package unnamed;

import android.os.Bundle;

public class EventLoggerImpl {
    public void logEvent(Bundle params, String origin, String name) {
    }
}
