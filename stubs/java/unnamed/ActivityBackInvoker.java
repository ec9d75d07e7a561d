// Stand-in for AndroidX activity's hookup of the back dispatcher to the platform back invoker
// (activity 1.6 and later): the build uses activity 1.2, whose dispatcher gets back presses from
// ComponentActivity.onBackPressed, so there is nothing to hook.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class ActivityBackInvoker {

    private ActivityBackInvoker() {
    }

    public static void addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
    }
}
