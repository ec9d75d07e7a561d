// Stand-in for Google Play services' sign-in Logger: debug lines go to logcat.
package unnamed;

import android.util.Log;

public final class SignInLogger {

    public final String tag;

    public SignInLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
