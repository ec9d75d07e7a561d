package unnamed;

import android.view.View;

/**
 * Fills a list row with its item.
 */
public interface ViewBinder {
    void bindView(int position, View view, Object item);
}
