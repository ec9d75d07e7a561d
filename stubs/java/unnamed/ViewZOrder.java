// Stand-in for AndroidX core's ViewCompat elevation: only the members the app's kind-switch classes call.
package unnamed;

import android.view.View;

public final class ViewZOrder {
    private ViewZOrder() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
