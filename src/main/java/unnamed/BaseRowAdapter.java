package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.util.Collections;

/**
 * Base of the user lists whose rows show a user's avatar and name (BuddyItem rows): the rows are
 * kept in the order of the row callback, the avatars come from the image service, and a tap on a
 * row goes to the click listener with the row's user.
 */
public abstract class BaseRowAdapter extends SessionService {
    /** The signed-in user. */
    public final long loggedUserId;
    public final RowCallback rowCallback;
    /** The image service the avatars come from; null while unbound. */
    public ImageService service;
    /** The user profile service; null while unbound. */
    public PrivacyService userProfileService;
    public ItemClickHandler clickListener;
    public ComboComparator rowPool;

    public BaseRowAdapter(Activity context, int layoutResId, long loggedUserId, RowCallback rowCallback) {
        super(context, layoutResId);
        this.loggedUserId = loggedUserId;
        this.rowCallback = rowCallback;
    }

    public void setData(PrivacyService userProfileService) {
        this.userProfileService = userProfileService;
        notifyDataSetChanged();
    }

    public void setRowPool(ComboComparator rowPool) {
        this.rowPool = rowPool;
    }

    @Override
    public void notifyDataSetChanged() {
        Collections.sort(items, rowCallback);
        super.notifyDataSetChanged();
    }

    /** The avatar and the name of the row's user. */
    public void bindBaseRow(View row, BuddyItem item, int position) {
        View avatar = row.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView) {
            ((AvatarView) avatar).setUserId(item.userId);
        }
        ViewUtils.setText(row, R.id.name, item.getName());
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (clickListener != null && item instanceof BaseRemoteSession) {
            clickListener.onItemClick(view, (BaseRemoteSession) item);
        }
    }
}
