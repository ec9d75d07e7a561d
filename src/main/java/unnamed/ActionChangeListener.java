package unnamed;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.TPTournamentsListActivity;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

/**
 * Applies the item selected in a list's filter bar: kind 0 for the cash tables list (sets the
 * game money filter), kind 1 for the tournaments list (switches the tournament kind or runs the
 * bar's own action).
 */
public final class ActionChangeListener implements SelectionListener {
    public final Object activity;
    public final int kind;

    public ActionChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSelected(SelectableItem item) {
        if (kind == 0) {
            CashTablesListActivity cashActivity = (CashTablesListActivity) activity;
            if (!(item instanceof ListComparator) || cashActivity.params == null) {
                return;
            }
            String value = ((ListComparator) item).getFilterValue();
            for (IGeneralizedParameters params : cashActivity.params) {
                GeneralizedParameter parameter = params.parameter;
                if (parameter != null && "gamemoney".equals(parameter.getName())) {
                    // "all" restores what the server sent
                    parameter.setValue(value != null ? value : parameter.initialValue);
                    return;
                }
            }
        } else {
            TPTournamentsListActivity tournamentsActivity = (TPTournamentsListActivity) activity;
            // the rows sort by their state while that button is chosen, else by their start
            tournamentsActivity.tournamentsAdapter.stateOrder = item instanceof SortOrderHandler ? (SortOrderHandler) item : null;
            if (item instanceof ListComparator) {
                // the server's kind filter takes the kind: its change shows that list
                for (Object filter : tournamentsActivity.tournaments != null ? tournamentsActivity.tournaments : new java.util.ArrayList()) {
                    GeneralizedParameter parameter = ((IGeneralizedParameters) filter).parameter;
                    if ("PokerTournamentKindFilter".equals(parameter.getName())) {
                        parameter.setValue(((ListComparator) item).getFilterValue());
                    }
                }
            } else if (item instanceof ActionItemHandler) {
                ((ActionItemHandler) item).apply();
            } else if (item != null) {
                tournamentsActivity.applyFilter();
            }
        }
    }
}
