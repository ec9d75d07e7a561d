// Stand-in for Google Play services' error texts: only the members the app's kind-switch classes
// call.
package unnamed;

import android.content.Context;

public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static String getErrorString(Context context, int errorCode) {
        return errorCode == 18 ? "Google Play services is updating." : "Google Play services error " + errorCode + ".";
    }
}
