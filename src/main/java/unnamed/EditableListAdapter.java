package unnamed;

import android.widget.ListAdapter;

/**
 * A list adapter whose rows can be checked in edit mode (AbstractEditableListFragment takes only
 * these).
 */
public interface EditableListAdapter extends ListAdapter {
    void setEditMode(boolean editMode);

    boolean isEditMode();
}
