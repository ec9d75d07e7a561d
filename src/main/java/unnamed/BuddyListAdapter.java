/*
 * Fills buddy list rows: bindView casts each item to BuddyItem, and bindRow lets the base adapter
 * fill the common parts before it sets the status label's text and style from the buddy's
 * presence. Every instance registers the same static row pool in the four-argument constructor,
 * which the shorter constructor reaches with the buddies row layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

public class BuddyListAdapter extends BaseRowAdapter {

    /**
     * Static, so all adapters of this class share this one pool.
     */
    public static final ComboComparator rowPool = new ComboComparator(13);

    public BuddyListAdapter(Activity contextParam, long idParam, RowCallback rowCallback) {
        this(contextParam, R.layout.buddies_list_row, idParam, rowCallback);
    }

    public void bindRow(View row, BuddyItem buddyItem, int pos) {
        this.bindBaseRow(row, buddyItem, pos);
        TextView status = (TextView) row.findViewById(R.id.status);
        // Layouts without a status view still bind; only the status step is skipped.
        if (status != null) {
            Context context = buddyItem.service.context;
            CharSequence statusText;

            // Online gives playing or not playing. Offline without an id gives the literal
            // "Facebook", and offline with an id gives the offline string.
            if (buddyItem.isOnline()) {
                int resId = buddyItem.playing
                        ? R.string.friend_status_playing
                        : R.string.friend_status_not_playing;
                statusText = context.getText(resId);
            } else {
                if (!buddyItem.hasId()) {
                    statusText = "Facebook";
                } else {
                    int resId = R.string.friend_status_offline;
                    statusText = context.getText(resId);
                }
            }
            ViewUtils.setText(status, statusText);

            // The style follows presence only, so an offline buddy without an id shows "Facebook"
            // in the offline style.
            status.setTextAppearance(this.context, buddyItem.isOnline()
                    ? R.style.Contact_Status_Online
                    : R.style.Contact_Status_Offline);
        }
    }

    public BuddyListAdapter(Activity ctx,
            int layoutResId,
            long loggedUserIdParam,
            RowCallback rowCBParam) {
        super(ctx, layoutResId, loggedUserIdParam, rowCBParam);

        setRowPool(rowPool);
    }

    @Override
    public void bindView(int pos, View view, Object data) {
        this.bindRow(view, (BuddyItem) data, pos);
    }

}
