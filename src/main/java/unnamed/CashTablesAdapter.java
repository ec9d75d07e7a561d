package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

/**
 * The cash tables list: one row per table (name, blinds, players/seats) and the queue of table
 * events that change it. Events run on the main thread in order. The screen hears of changes only
 * while the queue is enabled: from the start of a subscription's list (the server clears the list
 * first) until the subscription ends. The filter constraint names the kinds of tables to show, for
 * example "showFull;showPlaying;".
 */
public class CashTablesAdapter extends BaseListAdapter {
    public ClubMembersCallback callback;
    public boolean enabled = true;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CashTablesAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    /** Runs a table event on the main thread, in the order the events came. */
    public final void post(Runnable event) {
        handler.post(event);
    }

    public final int indexOf(Object item) {
        ArrayList all = unfilteredItems != null ? unfilteredItems : items;
        return all.indexOf(item);
    }

    public final Object get(int position) {
        ArrayList all = unfilteredItems != null ? unfilteredItems : items;
        return all.get(position);
    }

    // While a filter is applied, items holds the shown rows and unfilteredItems all of them; a
    // change goes to both so the next filtering starts from the current tables.

    @Override
    public synchronized void addItem(Object item) {
        if (unfilteredItems != null) {
            unfilteredItems.add(item);
        }
        super.addItem(item);
    }

    @Override
    public synchronized boolean replaceItem(Object old, Object item) {
        boolean replaced = false;
        if (unfilteredItems != null) {
            int index = unfilteredItems.indexOf(old);
            if (index >= 0) {
                unfilteredItems.set(index, item);
                replaced = true;
            }
        }
        return super.replaceItem(old, item) || replaced;
    }

    @Override
    public int indexOfItem(Object item) {
        return indexOf(item);
    }

    @Override
    public synchronized boolean removeItem(Object item) {
        boolean removed = unfilteredItems != null && unfilteredItems.remove(item);
        return super.removeItem(item) || removed;
    }

    @Override
    public synchronized void clear() {
        if (unfilteredItems != null) {
            unfilteredItems.clear();
        }
        super.clear();
    }

    /** The rows changed: the list redraws and the screen hears of it. */
    public final void onTablesChanged() {
        notifyDataSetChanged();
        if (enabled && callback != null) {
            callback.onDataChanged();
        }
    }

    @Override
    public void bindView(int position, View view, Object item) {
        CashTableItem table = (CashTableItem) item;
        setText(view, R.id.name, table.getName());
        Long sb = ConfigReader.readLong("sb", table.getParams());
        Long bb = ConfigReader.readLong("bb", table.getParams());
        setText(view, R.id.blinds, sb == null || bb == null ? ""
                : StringUtils.formatAmount(context, sb) + "/" + StringUtils.formatAmount(context, bb));
        setText(view, R.id.members, table.getPlayers() + "/" + table.getSeatCount());
        View playing = view.findViewById(R.id.isPlayerOnTable);
        if (playing != null) {
            playing.setVisibility(table.isPlaying() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private static void setText(View row, int id, CharSequence text) {
        View view = row.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String flags = constraint == null ? "" : constraint.toString();
                boolean showFull = flags.contains("showFull;");
                boolean showEmpty = flags.contains("showEmpty;");
                boolean showPlaying = flags.contains("showPlaying;");
                ArrayList source;
                synchronized (CashTablesAdapter.this) {
                    source = new ArrayList(unfilteredItems != null ? unfilteredItems : items);
                }
                ArrayList kept = new ArrayList();
                for (Object item : source) {
                    CashTableItem table = (CashTableItem) item;
                    int players = table.getPlayers();
                    if (!showFull && table.getSeatCount() > 0 && players >= table.getSeatCount()) {
                        continue;
                    }
                    if (!showEmpty && players == 0) {
                        continue;
                    }
                    if (!showPlaying && table.isPlaying()) {
                        continue;
                    }
                    kept.add(table);
                }
                FilterResults results = new FilterResults();
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                synchronized (CashTablesAdapter.this) {
                    if (unfilteredItems == null) {
                        unfilteredItems = new ArrayList(items);
                    }
                    items = (ArrayList) results.values;
                }
                notifyDataSetChanged();
            }
        };
    }
}
