/*
 * Indexed access to a group of views: a count, lookup by index, and the position of a view.
 */
package unnamed;

import android.view.View;

public interface ViewCollection {

    int getViewCount();

    int indexOfView(View view);

    View getViewAt(int index);

    int getLastIndex();

    int findViewIndex(View view);
}
