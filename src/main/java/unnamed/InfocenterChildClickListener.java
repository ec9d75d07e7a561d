/*
 * Handles taps on child rows of the info center list. A row whose record has count 2 also opens a
 * user profile. Any row with a record has its enabled flag flipped, after which the activity
 * refreshes its selection buttons and the list redraws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.renlano.client.android.app.activities.InfocenterActivity;

public final class InfocenterChildClickListener implements ExpandableListView.OnChildClickListener {
    public final InfocenterActivity activity;
    public InfocenterChildClickListener(InfocenterActivity infocenterActivity) {
        this.activity = infocenterActivity;
    }
    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        InfocenterActivity infocenterActivity = this.activity;
        ClientRecord clientRecord = (ClientRecord) infocenterActivity.eventsAdapter.getChild(groupPosition, childPosition);
        if (clientRecord != null && clientRecord.count == 2) {
            Intent startUserProfileIntent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            // The profile screen receives the record's timeoutMillis under the userId key.
            startUserProfileIntent.putExtra("userId", clientRecord.timeoutMillis);
            infocenterActivity.startActivity(startUserProfileIntent);
        }
        EventsAdapter infocenterEventsAdapter = infocenterActivity.eventsAdapter;
        ClientRecord link = (ClientRecord) infocenterEventsAdapter.getChild(groupPosition, childPosition);
        // Returning true only when a record exists consumes the click; a tap with no record
        // returns false and changes nothing.
        boolean isLink = link != null;
        if (isLink) {
            link.enabled = !link.enabled;
            MultiTypeHolder2 multiTypeHolder2 = infocenterEventsAdapter.acceptActionListener;
            if (multiTypeHolder2 != null) {
                ((InfocenterActivity) multiTypeHolder2.target).updateSelectionButtons();
            }
            infocenterEventsAdapter.notifyDataSetChanged();
        }
        return isLink;
    }
}
