// Stand-in for the push messaging library's handler of an incoming message intent (run off the
// main thread): only the member the app's kind-switch classes call. Push is not served here.
package unnamed;

import android.content.Intent;

public final class IntentHandler {

    public static void handle(Intent intent) {
    }
}
