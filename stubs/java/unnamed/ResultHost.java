// Stand-in for Google Play services' lifecycle host (an activity or fragment that starts
// activities for a result): only the members the app's kind-switch classes call.
package unnamed;

import android.content.Intent;

public interface ResultHost {
    void startActivityForResult(Intent intent, int requestCode);
}
