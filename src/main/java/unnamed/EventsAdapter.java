/*
 * Backs the infocenter's expandable list. `children` maps each type in `TYPES` to its records,
 * `groups` holds the shown groups in order, and the adapter methods index into both by list
 * position. `reload` fetches each type's events from the `EventsNotifier`, carries check marks
 * over to the new records, then rebuilds the groups and refreshes the view once. `onGroupClick`
 * stores the clicked group here and, for an `InfocenterActivity`, in the activity too, then
 * updates its selection buttons.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Checkable;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.InfocenterActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The infocenter's list: one group per event type (EventGroup), the events of that type as
 * records (ClientRecord: name the contact's nick, timeoutMillis the contact's user id, count the
 * type, extras the event, enabled whether it is checked). A click on a group selects it for the
 * accept and decline buttons.
 */
public final class EventsAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupClickListener {

    /** Event types the infocenter shows, in this order. */
    public static final int[] TYPES = {1};

    public final Activity activity;
    public final LayoutInflater inflater;
    public ImageService imageService;
    /**
     * When true, `rebuildGroups` leaves out types with no records, so group positions can shift as
     * events come and go.
     */
    public boolean hideEmptyGroups;
    /** Reusable key to look a group up by type. */
    public EventGroup searchKey;
    public InfocenterRefreshListener dataChangeListener;
    public MultiTypeHolder2 acceptActionListener;
    public DelegatingAdapter declineActionListener;
    /**
     * The group the accept and decline buttons act on. `rebuildGroups` clears it once no listed
     * group equals it.
     */
    public EventGroup selectedGroup;
    /**
     * A position passed by the list view indexes this list, and each group's type is the key into
     * `children`.
     */
    public final ArrayList<EventGroup> groups = new ArrayList<>();
    /**
     * The constructor puts a list here for every type in `TYPES`, so a lookup by a listed type
     * does not yield null.
     */
    public final HashMap<Integer, ArrayList<ClientRecord>> children = new HashMap<>();

    public EventsAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        for (int type : TYPES) {
            children.put(type, new ArrayList<ClientRecord>());
        }
        rebuildGroups();
    }

    /** Reads the events again; records keep their check marks. */
    public void reload(EventsNotifier notifier) {
        // Each type gets a new list. A `RemoteException` while fetching skips the type and leaves
        // its previous records in place.
        for (int type : TYPES) {
            ArrayList<ClientRecord> old = children.get(type);
            ArrayList<ClientRecord> records = new ArrayList<>();
            ArrayList<Bundle> events;
            try {
                events = notifier.getEvents(type);
            } catch (RemoteException e) {
                continue;
            }
            for (Bundle event : events) {
                ClientRecord record = toRecord(type, event);
                // Old and new records are matched through `ClientRecord.equals`. Only a record
                // found in the old list takes over its check mark.
                int index = old.indexOf(record);
                if (index >= 0) {
                    record.enabled = old.get(index).enabled;
                }
                records.add(record);
            }
            children.put(type, records);
        }
        // Groups are rebuilt after all the lists, so `hideEmptyGroups` sees the new counts.
        rebuildGroups();
        notifyDataSetChanged();
    }

    /**
     * The user id comes from parsing `JidUtils.getNode` of `contactJid` as a long. If that throws
     * `NumberFormatException` or `NullPointerException`, the bundle's `userId` is used, which is 0
     * when that key is absent.
     */
    public static ClientRecord toRecord(int type, Bundle event) {
        String jid = event.getString("contactJid");
        long userId = 0L;
        try {
            userId = Long.parseLong(JidUtils.getNode(jid));
        } catch (NumberFormatException | NullPointerException e) {
            userId = event.getLong("userId");
        }
        String name = event.getString("contactName");
        // Without a `contactName`, the name is the id as text. For example, a bundle with neither
        // a parsable JID nor a `userId` is shown as "0".
        ClientRecord record = new ClientRecord(name != null ? name : String.valueOf(userId), userId);
        record.count = type;
        record.type = type;
        record.extras = event;
        // The child id is the hash of the lower-cased JID, so one contact written in any letter
        // case gets one id. With no JID, the `notificationId` long is cast to int, which keeps its
        // low 32 bits.
        record.id = jid != null ? jid.toLowerCase(Locale.ROOT).hashCode() : (int) event.getLong("notificationId");
        return record;
    }

    /**
     * Every group object is recreated, so the selection survives the `contains` check only if
     * `EventGroup` equality matches the new instance.
     */
    private void rebuildGroups() {
        groups.clear();
        for (int type : TYPES) {
            if (hideEmptyGroups && children.get(type).isEmpty()) {
                continue;
            }
            groups.add(new EventGroup(type, activity.getString(R.string.infocenter_group_friendship_requests),
                    true, true));
        }
        if (selectedGroup != null && !groups.contains(selectedGroup)) {
            selectedGroup = null;
        }
    }

    public int indexOfGroup(EventGroup group) {
        return group == null ? -1 : groups.indexOf(group);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= groups.size()) {
            return 0;
        }
        return children.get(groups.get(groupPosition).type).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition >= 0 && groupPosition < groups.size() ? groups.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= groups.size()) {
            return null;
        }
        ArrayList<ClientRecord> records = children.get(groups.get(groupPosition).type);
        return childPosition >= 0 && childPosition < records.size() ? records.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groups.get(groupPosition).type;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return ((ClientRecord) getChild(groupPosition, childPosition)).id;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        EventGroup group = groups.get(groupPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(
                group.title + " (" + getChildrenCount(groupPosition) + ")");
        view.setActivated(group.equals(selectedGroup));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        ClientRecord record = (ClientRecord) getChild(groupPosition, childPosition);
        TextView text = (TextView) view.findViewById(android.R.id.text1);
        text.setText(record.name);
        // In the multiple-choice row the text view is checkable, so the check mark mirrors the
        // record's `enabled` flag.
        if (text instanceof Checkable) {
            ((Checkable) text).setChecked(record.enabled);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /** Selects the group for the accept and decline buttons; the list still expands it. */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // An out-of-range position yields a null group, which hides the selection buttons.
        EventGroup group = (EventGroup) getGroup(groupPosition);
        selectedGroup = group;
        if (activity instanceof InfocenterActivity) {
            InfocenterActivity infocenter = (InfocenterActivity) activity;
            infocenter.selectedGroup = group;
            ViewUtils.setVisible(infocenter.selectionButtonsContainer, group != null);
            infocenter.updateSelectionButtons();
        }
        // Redraws the rows so the activated highlight moves to the new selection.
        notifyDataSetChanged();
        return false;
    }
}
