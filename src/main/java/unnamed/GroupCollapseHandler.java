/*
 * Listens for collapses in the infocenter's expandable events list and compares the collapsed
 * group with the adapter's selection using equals.
 */
package unnamed;

import android.widget.ExpandableListView;

import com.renlano.client.android.app.activities.InfocenterActivity;

/**
 * Collapsing the selected group of the infocenter clears the selection and hides the accept and
 * decline buttons.
 */
public final class GroupCollapseHandler implements ExpandableListView.OnGroupCollapseListener {

    public final InfocenterActivity activity;

    public GroupCollapseHandler(InfocenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        EventsAdapter adapter = activity.eventsAdapter;
        EventGroup group = (EventGroup) adapter.getGroup(groupPosition);
        // Collapsing any other group, or a position whose group is null, leaves the selection as
        // it is. The adapter's and the activity's copies are cleared together so they stay in
        // step.
        if (group != null && group.equals(adapter.selectedGroup)) {
            adapter.selectedGroup = null;
            activity.selectedGroup = null;
            ViewUtils.setVisible(activity.selectionButtonsContainer, false);
        }
    }
}
