// Stand-in for Google Play services' GooglePlayServicesUtil: the stand-in Play services (the API
// client and its location client in stubs/java/unnamed) are there, so every availability check
// answers SUCCESS (0).
package unnamed;

import android.content.Context;

public final class PlayServicesUtils {

    public static final int clientVersion = 12451000;

    private PlayServicesUtils() {
    }

    public static int checkAvailability(Context context, int minVersion) {
        return 0;
    }
}
