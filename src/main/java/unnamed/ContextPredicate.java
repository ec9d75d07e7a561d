package unnamed;

import android.content.Context;

/**
 * A yes/no question answered off the UI thread, such as whether the user is in the game's VK
 * group.
 */
public interface ContextPredicate {
    Boolean check(Context context);
}
