package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * Adapter of a club's cash tables (rows R.layout.club_cash_tables_row: name, blinds, players),
 * checkable in edit mode for deletion. changeListener hears when the tables changed.
 */
public final class ClubCashTablesAdapter extends EditableAdapter {

    public final int kind;
    public ClubMembersCallback changeListener;

    public ClubCashTablesAdapter(Context context, int itemLayoutId, int kind) {
        super(context, itemLayoutId);
        this.kind = kind;
    }

    /** Adds the table's row or replaces the row of the same table. */
    public void putTable(ClubCashTableItem item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
        } else {
            items.add(item);
        }
    }

    public void removeTable(long tableId) {
        items.remove(new ClubCashTableItem(tableId));
    }

    /** Refreshes the rows and the selection state and tells changeListener. */
    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        if (changeListener != null) {
            changeListener.onDataChanged();
        }
    }

    @Override
    public void bindView(int position, View view, Object item) {
        ClubCashTableItem table = (ClubCashTableItem) item;
        setText(view, R.id.name, table.name);
        setText(view, R.id.blinds, StringUtils.formatNumber(table.smallBlind) + "/"
                + StringUtils.formatNumber(table.bigBlind));
        setText(view, R.id.members, table.players + "/" + table.maxPlayers);
    }

    private static void setText(View row, int id, CharSequence text) {
        View view = row.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
