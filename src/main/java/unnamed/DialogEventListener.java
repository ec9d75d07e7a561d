package unnamed;

import android.view.View;

import it.sephiroth.android.library.widget.AbsHListView;

/**
 * Hears the selection of an item of a horizontal list.
 */
public interface DialogEventListener {
    void onItemSelected(AbsHListView listView, View view, int position);
}
