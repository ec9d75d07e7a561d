/*
 * Callback interface with one method receiving an android.location.Location value.
 */
package unnamed;

import android.location.Location;

public interface LocationUpdateListener {
	void onLocation(Location location);
}
