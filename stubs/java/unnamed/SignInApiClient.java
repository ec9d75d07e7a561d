// Stand-in for Google Play services' Google API client of the sign-in API: its dispatcher runs
// queued operations on the client's looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SignInApiClient {

    public final Context context;
    public final Dispatcher dispatcher;

    public SignInApiClient(Context context, Looper looper) {
        this.context = context;
        this.dispatcher = new Dispatcher(looper);
    }

    /** Runs queued operations, one after another, on a looper. */
    public static final class Dispatcher {

        private final Handler handler;

        public Dispatcher(Looper looper) {
            this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }

        public void enqueue(int priority, final Runnable operation) {
            handler.post(operation);
        }
    }
}
