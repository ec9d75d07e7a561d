package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Filters of list adapters, chosen by kind. Kind 2: the tournaments list shows the tournaments
 * its resultFilter accepts (all without one), the soonest start first (after the state order
 * while the list sorts by state); the others stay in the
 * adapter (unfilteredItems) for the next filtering, and rows added meanwhile are kept too.
 */
public final class ListFilter extends Filter {
    public final Object adapter;
    public final int kind;

    public ListFilter(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        TournamentListAdapter list = (TournamentListAdapter) adapter;
        ArrayList all;
        synchronized (list) {
            all = list.unfilteredItems != null ? new ArrayList(list.unfilteredItems) : new ArrayList();
            for (Object item : list.items) {
                if (!all.contains(item)) {
                    all.add(item);
                }
            }
        }
        ResultFilter accepted = list.resultFilter;
        ArrayList kept = new ArrayList();
        for (Object item : all) {
            if (accepted == null || accepted.accept(item)) {
                kept.add(item);
            }
        }
        final SortOrderHandler stateOrder = list.stateOrder;
        Collections.sort(kept, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                int byState = stateOrder == null ? 0 : stateOrder.compareStates(
                        ((TournamentData) ((TournamentItem) a).tournamentInfo.message).state,
                        ((TournamentData) ((TournamentItem) b).tournamentInfo.message).state);
                if (byState != 0) {
                    return byState;
                }
                long first = ((TournamentItem) a).startTime;
                long second = ((TournamentItem) b).startTime;
                return first < second ? -1 : (first == second ? 0 : 1);
            }
        });
        FilterResults results = new FilterResults();
        results.values = new Object[] {all, kept};
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        TournamentListAdapter list = (TournamentListAdapter) adapter;
        Object[] lists = (Object[]) results.values;
        synchronized (list) {
            list.unfilteredItems = (ArrayList) lists[0];
            list.items = (ArrayList) lists[1];
        }
        list.notifyDataSetChanged();
    }
}
