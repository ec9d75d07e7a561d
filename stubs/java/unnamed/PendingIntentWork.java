// Stand-in for the messaging SDK's intent being processed by its service: only the fields the app's code names.
package unnamed;

import android.content.Intent;

public class PendingIntentWork {
    public final Intent intent;
    public final TaskCompletionSource2 completion = new TaskCompletionSource2();

    public PendingIntentWork(Intent intent) {
        this.intent = intent;
    }
}
