package unnamed;

import android.view.View;

/**
 * Told when a StateButton's drawable state (pressed, focused, checked) changes.
 */
public interface StateButtonListener {
    default void onDrawableStateChanged(View view) {
    }
}
