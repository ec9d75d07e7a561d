package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.base.R;

/**
 * Tables of a tournament (their UserProfile messages): name, players seated, smallest and biggest
 * stack.
 */
public final class TournamentTablesAdapter extends BaseListAdapter {

    public TournamentTablesAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    public final void bindView(int position, View view, Object item) {
        // Rows are UserKey wrappers (equal by key, so an update replaces the row).
        UserProfile table = item instanceof UserKey ? ((UserKey) item).source : (UserProfile) item;
        ViewUtils.setText(view, R.id.name, table.name);
        ViewUtils.setText(view, R.id.members, String.valueOf(table.members.size()));
        ViewUtils.setText(view, R.id.minStack, table.hasMinStack ? StringUtils.numberFormat.format(table.minStack) : "");
        ViewUtils.setText(view, R.id.maxStack, table.hasMaxStack ? StringUtils.numberFormat.format(table.maxStack) : "");
    }
}
