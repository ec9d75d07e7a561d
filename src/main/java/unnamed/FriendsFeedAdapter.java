/*
 * Shows a friends feed as an expandable list of days, each day holding feed records. Each group
 * view expands its group when drawn, and onGroupClick consumes every click, so groups stay open.
 * Day and record dates are formatted once and kept on the item. Each record's row is wired to the
 * feed fragment, which gets the record from the action button's tag.
 */
package unnamed;

import android.app.Activity;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.FriendsFeedFragment;
import com.renlano.client.android.views.AvatarView;

public final class FriendsFeedAdapter extends BaseExpandableAdapter implements ExpandableListView.OnGroupClickListener {
    /**
     * When null, action buttons are neither tagged nor given a click listener.
     */
    public FriendsFeedFragment feedFragment;
    public ImageService imageService;
    /** The probe FriendsFeedListenerStub looks a record's day up with. */
    public GroupItem groupItem = new GroupItem(0L);
    /** Probe for finding a record by its id. */
    public ItemRef childItem = new ItemRef(null);

    public FriendsFeedAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        convertView = inflateView(R.layout.friends_feed_group, convertView, parent);
        ((ExpandableListView) parent).expandGroup(groupPosition);

        GroupItem group = (GroupItem) getGroup(groupPosition);
        // The formatted date is cached on the group, so relative wording stays as it was first
        // formatted until the item is replaced.
        if (group.formattedDate == null) {
            group.formattedDate = DateUtils.formatDateTime(this.context, group.date, DateUtils.FORMAT_ABBREV_ALL |
                    DateUtils.FORMAT_ABBREV_RELATIVE);
        }
        ViewUtils.setText(convertView, R.id.name, group.formattedDate);
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View itemView = inflateView(R.layout.friends_feed_item, convertView, parent);
        ItemRef child = (ItemRef) getChild(groupPosition, childPosition);

        if (this.feedFragment != null) {
            View button = itemView.findViewById(R.id.btn_feed_item_action);
            // The tag is set on every bind because a recycled row may now show a different record.
            button.setTag(R.id.tag_feed_item, child);
            // Only freshly inflated views need the listener
            if (convertView == null) {
                button.setOnClickListener(this.feedFragment);
            }
        }

        UserSummary user = child.source;
        ViewUtils.setText(itemView, R.id.name, user.text);
        if (child.formattedDate == null) {
            child.formattedDate = DateUtils.formatDateTime(this.context, child.source.timestamp, DateUtils.FORMAT_ABBREV_RELATIVE |
                    DateUtils.FORMAT_SHOW_TIME);
        }

        ViewUtils.setText(itemView, R.id.feed_item_date, child.formattedDate);
        // Info is shown as its number only when present; otherwise the view is hidden.
        ViewUtils.setTextOrHide(itemView, R.id.info, user.hasInfo ? String.valueOf(user.info) : null);

        AvatarView avatarView = (AvatarView) itemView.findViewById(R.id.avatar);
        avatarView.setImageService(this.imageService);
        avatarView.setUserId(user.userId);

        return itemView;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click, so a tap never collapses a group.
        return true;
    }
}
