// Stand-in for Google Play services' listener holder: a listener called on a looper's thread; only the members
// the app's code calls.
package unnamed;

import android.os.Looper;

public final class ListenerHolder2 {
    public final Looper looper;
    /** The listener; null once the holder is cleared. */
    public volatile Object listener;
    /** The listener's callback in the service; null once the holder is cleared. */
    public volatile Object callback;

    public ListenerHolder2(Looper looper, Object listener, String tag) {
        this.looper = looper;
        this.listener = listener;
    }
}
