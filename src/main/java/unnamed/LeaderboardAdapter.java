/*
 * Backs a list view with leaderboard records: addItems appends a loaded page and notifies the
 * view, and getView fills one row per record from its PlayerRecordMessage, reusing recycled rows.
 * Rows keep load order; nothing is sorted or deduplicated.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ILeaderboardPointsRec;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a tournaments leaderboard page: rank, nick and points of each player. Later loads of
 * the page are appended.
 */
public final class LeaderboardAdapter extends BaseAdapter {
    public final Context context;
    public final int rowLayout;
    public final ArrayList<ILeaderboardPointsRec> items = new ArrayList<>();
    public boolean previousTable;
    public ImageService imageService;

    public LeaderboardAdapter(Context context, int rowLayout) {
        this.context = context;
        this.rowLayout = rowLayout;
    }

    /**
     * Each element must be an ILeaderboardPointsRec; any other element throws ClassCastException
     * after the earlier ones were added, and the view is then not notified.
     */
    public final void addItems(List entries) {
        for (Object entry : entries) {
            items.add((ILeaderboardPointsRec) entry);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The record's timestamp serves as the row id, so the record's message must be a
        // PlayerRecordMessage.
        return ((PlayerRecordMessage) items.get(position).message).timestamp;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(rowLayout, parent, false);
        PlayerRecordMessage record = (PlayerRecordMessage) items.get(position).message;
        // Without a server rank the row shows its place in the list, e.g. position 0 shows 1.
        setText(row, R.id.rank, record.hasRank ? String.valueOf(record.rank) : String.valueOf(position + 1));
        setText(row, R.id.name, record.name);
        setText(row, R.id.points, StringUtils.numberFormat.format(record.score));
        return row;
    }

    private static void setText(View row, int id, CharSequence text) {
        // A row that lacks the id, or where that view is not a TextView, is left unchanged.
        View view = row.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
