package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * An expandable list adapter over {@link #groups}: each entry is a {@link GroupChildren}, a group
 * item with its children. Subclasses make the group and child views.
 */
public abstract class BaseExpandableAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    /** The groups in display order, each a GroupChildren. */
    public final java.util.ArrayList groups = new java.util.ArrayList();

    public BaseExpandableAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** Reuses convertView when there is one, else inflates layoutId. */
    public View inflateView(int layoutId, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
    }

    /** The position of the group equal to group, or -1. */
    public int indexOfGroup(Object group) {
        for (int i = 0; i < groups.size(); i++) {
            if (AppUtils.objectsEqual(((GroupChildren) groups.get(i)).group, group)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((GroupChildren) groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return ((GroupChildren) groups.get(groupPosition)).group;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((GroupChildren) groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
