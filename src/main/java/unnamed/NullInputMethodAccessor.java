/*
 * Do-nothing InputMethodAccessor shared through INSTANCE: it reports no served view and no lock
 * object, and clearServedView returns false without touching the InputMethodManager.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NullInputMethodAccessor extends InputMethodAccessor {
    public static final NullInputMethodAccessor INSTANCE = new NullInputMethodAccessor();

    @Override
    public final boolean clearServedView(InputMethodManager inputMethodManager) {
        return false;
    }

    @Override
    public final Object getLockObject(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override
    public final View getServedView(InputMethodManager inputMethodManager) {
        return null;
    }
}
