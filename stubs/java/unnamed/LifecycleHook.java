// Stand-in for the play services lifecycle fragment callback: only the members the app's kind-switch classes call.
package unnamed;

import android.os.Bundle;

public interface LifecycleHook {
    void onCreate(Bundle savedState);

    void onStart();

    void onResume();

    void onStop();
}
