package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

/**
 * Base of the club lists' adapters (news, members, tables, tournaments): in edit mode every row
 * shows a check box (R.id.checkbox) and a click toggles it; the adapter listener hears the
 * selection state after each change and the data listener hears when loading starts and stops.
 * Check marks are kept by item (items' equals), and on SelectableItem items also in their field.
 */
public abstract class EditableAdapter extends BaseListAdapter implements EditableListAdapter,
        AdapterView.OnItemClickListener {

    public boolean editMode;
    public boolean loading;
    public AdapterListener adapterListener;
    public DataListener dataListener;
    public final ArrayList checkedItems = new ArrayList();

    public EditableAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    public void setEditMode(boolean editMode) {
        if (this.editMode == editMode) {
            return;
        }
        this.editMode = editMode;
        // Leaving edit mode drops every check mark.
        if (!editMode) {
            uncheckAll();
        }
        notifyDataSetChanged();
        notifySelectionState();
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }

    public void setAdapterListener(AdapterListener listener) {
        adapterListener = listener;
        notifySelectionState();
    }

    public void setDataListener(DataListener listener) {
        dataListener = listener;
        if (listener != null) {
            listener.onLoadingChanged(loading);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (dataListener != null) {
            dataListener.onLoadingChanged(loading);
        }
    }

    public boolean isItemChecked(Object item) {
        return checkedItems.contains(item);
    }

    public void setItemChecked(Object item, boolean checked) {
        if (!setCheckedQuietly(item, checked)) {
            return;
        }
        notifyDataSetChanged();
        notifySelectionState();
    }

    /** Checks or unchecks every row shown. */
    public void setAllSelected(boolean checked) {
        if (checked) {
            for (Object item : items) {
                setCheckedQuietly(item, true);
            }
        } else {
            uncheckAll();
        }
        notifyDataSetChanged();
        notifySelectionState();
    }

    /** The checked items in list order. */
    public ArrayList getSelectedItems() {
        ArrayList selected = new ArrayList();
        for (Object item : items) {
            if (checkedItems.contains(item)) {
                selected.add(item);
            }
        }
        return selected;
    }

    public int getCheckedCount() {
        return getSelectedItems().size();
    }

    /**
     * To call after the items changed: marks of items that are gone are dropped, then the list and
     * the listener are refreshed.
     */
    public void notifyDataChanged() {
        ArrayList all = unfilteredItems != null ? unfilteredItems : items;
        for (Object item : new ArrayList(checkedItems)) {
            if (!all.contains(item)) {
                setCheckedQuietly(item, false);
            }
        }
        notifyDataSetChanged();
        notifySelectionState();
    }

    public void notifySelectionState() {
        AdapterListener listener = adapterListener;
        if (listener != null) {
            int count = getCheckedCount();
            boolean empty = items.isEmpty();
            listener.onSelectionStateChanged(count, !empty && count == items.size(), empty);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        View box = view.findViewById(R.id.checkbox);
        if (box != null) {
            box.setVisibility(editMode ? View.VISIBLE : View.GONE);
            if (box instanceof CheckBox) {
                ((CheckBox) box).setChecked(isItemChecked(getItem(position)));
            }
        }
        return view;
    }

    /**
     * In edit mode a click toggles the row's check; otherwise it goes to onItemClicked. The item is
     * taken from the list view, so header rows (pull-to-refresh) are skipped.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item == null || indexOfItem(item) < 0) {
            return;
        }
        if (editMode) {
            setItemChecked(item, !isItemChecked(item));
        } else {
            onItemClicked(item);
        }
    }

    /** A click outside edit mode; rows that open something override it. */
    public void onItemClicked(Object item) {
    }

    private void uncheckAll() {
        for (Object item : new ArrayList(checkedItems)) {
            setCheckedQuietly(item, false);
        }
    }

    private boolean setCheckedQuietly(Object item, boolean checked) {
        boolean changed = checked ? !checkedItems.contains(item) && checkedItems.add(item) : checkedItems.remove(item);
        if (item instanceof SelectableItem) {
            ((SelectableItem) item).checked = checked;
        }
        return changed;
    }
}
