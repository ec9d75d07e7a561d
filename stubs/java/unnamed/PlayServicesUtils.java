// Stand-in for Google Play services' GooglePlayServicesUtil: Play services are not installed here,
// so every availability check answers SERVICE_MISSING (1).
package unnamed;

import android.content.Context;

public final class PlayServicesUtils {

    public static final int clientVersion = 12451000;

    private PlayServicesUtils() {
    }

    public static int checkAvailability(Context context, int minVersion) {
        return 1;
    }
}
