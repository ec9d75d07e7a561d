package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Rows of contacts (ContactItem) with avatar, name and online state, kept in the chosen sort order
 * and narrowed by the typed filter text (part of the name, ignoring case). The context menu button
 * of a row goes to actionListener with the row's item as the button's tag.
 */
public final class ContactsAdapter extends BaseListAdapter implements Filterable {
    public Comparator sortOrder;
    /**
     * Told of context menu button clicks when it is a View.OnClickListener.
     */
    public Object actionListener;
    /**
     * The presence source the screen hands over; kept for the rows' owner.
     */
    public Object presence;
    /** The avatars' pictures. */
    public ImageService imageService;
    /**
     * The filter text, or null when every item is shown.
     */
    public String filterText;
    /**
     * The items that pass the filter, in sort order; null when there is no filter.
     */
    public ArrayList filteredItems;

    public ContactsAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    public void setSortOrder(Comparator sortOrder) {
        this.sortOrder = sortOrder;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        if (sortOrder != null) {
            Collections.sort(items, sortOrder);
        }
        filteredItems = filterText == null ? null : select(filterText);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filteredItems != null ? filteredItems.size() : super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return filteredItems != null ? filteredItems.get(position) : super.getItem(position);
    }

    public ArrayList select(String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (item instanceof ContactItem
                    && ((ContactItem) item).getName().toLowerCase(Locale.ROOT).contains(needle)) {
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
            ((AvatarView) avatar).setImageService(imageService);
        }
        ViewUtils.setText(view, R.id.name, contact.getName());
        TextView status = (TextView) view.findViewById(R.id.status);
        if (status != null) {
            status.setText(contact.isOnline() ? R.string.friend_status_not_playing : R.string.friend_status_offline);
        }
        View menu = view.findViewById(R.id.btn_context_menu);
        if (menu != null) {
            menu.setTag(contact);
            if (actionListener instanceof View.OnClickListener) {
                menu.setOnClickListener((View.OnClickListener) actionListener);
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
}
