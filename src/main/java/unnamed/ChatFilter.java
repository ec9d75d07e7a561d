package unnamed;

import android.widget.Filter;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;

/**
 * Hides the players' messages of a table chat when showMessages is off (the "show players'
 * messages" setting); the table's own notices always show. Filtering works on all messages the
 * adapter got, so turning the setting on again brings the hidden ones back.
 */
public final class ChatFilter extends Filter {
    public final ChatAdapter adapter;
    public final Object owner;
    public boolean showMessages = true;

    public ChatFilter(ChatAdapter adapter, Object owner) {
        this.adapter = adapter;
        this.owner = owner;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList source;
        synchronized (adapter) {
            source = new ArrayList(adapter.unfilteredItems != null ? adapter.unfilteredItems : adapter.items);
        }
        ArrayList kept = new ArrayList();
        for (Object item : source) {
            if (showMessages || !(item instanceof IMessage) || ((IMessage) item).state == OwnerType.SYSTEM) {
                kept.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        synchronized (adapter) {
            if (adapter.unfilteredItems == null) {
                adapter.unfilteredItems = new ArrayList(adapter.items);
            }
            if (showMessages) {
                adapter.items = adapter.unfilteredItems;
                adapter.unfilteredItems = null;
            } else {
                adapter.items = (ArrayList) results.values;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
