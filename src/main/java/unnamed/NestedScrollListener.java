/*
 * Callback invoked with the NestedScrollView whose scroll position changed.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener {
    void onScrollChanged(NestedScrollView nestedScrollView);
}
