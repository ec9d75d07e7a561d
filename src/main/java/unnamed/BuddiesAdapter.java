package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * The user's friends (BuddyItem rows from the roster), online first then by name, narrowed by
 * the typed filter text. A friend's row and its menu button go to actionHandler (the friends
 * screen's TypedDelegate kind 6: the row opens the chat, the button the friend's menu); a found
 * player's row opens the player's profile.
 */
public final class BuddiesAdapter extends SessionService implements AdapterView.OnItemClickListener {
    /** Online contacts first, then by name ignoring case. */
    public static final Comparator<Object> ORDER = new UserSortOrder(8);

    public final ImageCache imageLoader;
    public ItemClickHandler actionHandler;
    public ImageService avatarService;
    public PrivacyService userProfileService;
    public IStorageService messagingService;
    /** The filter text, or null when every friend is shown. */
    public String filterText;
    /** The friends that pass the filter, in order; null when there is no filter. */
    public ArrayList filteredItems;

    public BuddiesAdapter(Context context, ImageCache imageLoader, ItemClickHandler actionHandler) {
        super(context, R.layout.buddies_list_row);
        this.imageLoader = imageLoader;
        this.actionHandler = actionHandler;
    }

    public void setUserProfileService(PrivacyService service) {
        this.userProfileService = service;
    }

    @Override
    public void notifyDataSetChanged() {
        Collections.sort(items, ORDER);
        filteredItems = filterText == null ? null : select(filterText);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filteredItems != null ? filteredItems.size() : items.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredItems != null ? filteredItems.get(position) : items.get(position);
    }

    /** The friends whose name contains the text, ignoring case. */
    public ArrayList select(String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (((ContactItem) item).getName().toLowerCase(Locale.ROOT).contains(needle)) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void bindView(int position, View view, Object item) {
        ContactItem contact = (ContactItem) item;
        View avatar = view.findViewById(R.id.avatar);
        if (avatar instanceof AvatarView) {
            ((AvatarView) avatar).setUserId(contact.userId);
            ((AvatarView) avatar).setImageService(avatarService);
        }
        ViewUtils.setText(view, R.id.name, contact.getName());
        TextView status = (TextView) view.findViewById(R.id.status);
        if (status != null) {
            status.setText(contact.isOnline() ? R.string.friend_status_not_playing : R.string.friend_status_offline);
        }
        View menu = view.findViewById(R.id.btn_context_menu);
        if (menu != null) {
            final BaseRemoteSession buddy = (BaseRemoteSession) contact;
            if (actionHandler != null) {
                menu.setVisibility(View.VISIBLE);
                menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionHandler.onItemClick(v, buddy);
                    }
                });
            } else {
                menu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                String text = constraint == null ? "" : constraint.toString().trim();
                results.values = text;
                results.count = text.length();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                String text = (String) results.values;
                filterText = text == null || text.isEmpty() ? null : text;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * A click on a row of the list the adapter is part of: a friend's row goes to actionHandler, a
     * found user opens the user's profile.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof BaseRemoteSession) {
            if (actionHandler != null) {
                actionHandler.onItemClick(view, (BaseRemoteSession) item);
            }
            return;
        }
        if (!(item instanceof UserProfileData)) {
            return;
        }
        long userId = ((UserProfileData) item).userId;
        if (userId <= 0) {
            return;
        }
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        parent.getContext().startActivity(intent);
    }
}
