// Stand-in for AndroidX's user manager lookup: only the members the app's kind-switch classes call.
package unnamed;

import android.os.UserManager;

public final class UserManagerHolder {
    public static UserManager userManager;

    private UserManagerHolder() {
    }
}
