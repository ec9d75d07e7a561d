package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * Players of a tournament (TournamentWinner rows): place, nick, chips and prize; the signed-in
 * player's row is marked selected.
 */
public final class TournamentMembersAdapter extends BaseListAdapter {
    public long playerId;

    public TournamentMembersAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    /**
     * Sets the text of a column of the list header.
     */
    public final void setHeaderText(int columnId, View header, String text) {
        if (header == null) {
            return;
        }
        View column = header.findViewById(columnId);
        if (column instanceof TextView) {
            ((TextView) column).setText(text);
        }
    }

    @Override
    public final void bindView(int position, View view, Object item) {
        // Rows are WinnerRow wrappers (equal by user, so an update replaces the row).
        TournamentWinner member = item instanceof WinnerRow ? ((WinnerRow) item).member : (TournamentWinner) item;
        TelemetryEvent place = member.hasEvent ? member.event : null;
        ViewUtils.setText(view, R.id.rank, place != null && place.hasSequence ? String.valueOf(place.sequence) : "");
        ViewUtils.setText(view, R.id.name, member.nick);
        ViewUtils.setText(view, R.id.stack, StringUtils.numberFormat.format(member.stack));
        ViewUtils.setText(view, R.id.prize, member.hasPrize && member.prize.timestamp > 0
                ? StringUtils.numberFormat.format(member.prize.timestamp) : "");
        view.setSelected(member.userId == playerId);
    }
}
