package unnamed;

import android.view.View;

/**
 * Hears a click on a view of a list row and gets the row's item.
 */
public interface ItemClickHandler {
    void onItemClick(View view, BaseRemoteSession item);
}
