package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.base.R;

/**
 * Prize places of a tournament (PrizeRow): the place and its prize, with the additional prize
 * and the award when the tournament gives them.
 */
public final class TournamentPrizesAdapter extends BaseListAdapter {
    /** State of the tournament shown; the rows are redrawn when it changes. */
    public TournamentState state;

    public TournamentPrizesAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    @Override
    public final void bindView(int position, View view, Object item) {
        PrizeRow row = (PrizeRow) item;
        TelemetryEvent place = (TelemetryEvent) row.prizePlace.message;
        ViewUtils.setText(view, R.id.rank, String.valueOf(place.hasSequence ? place.sequence : position + 1));
        StringBuilder prize = new StringBuilder(StringUtils.numberFormat.format(place.timestamp));
        if (!StringUtils.isEmpty(row.additionalPrizeCashName)) {
            prize.append(" + ").append(row.additionalPrizeCashName);
        }
        if (!StringUtils.isEmpty(row.awardDescription)) {
            prize.append(" + ").append(row.awardDescription);
        }
        ViewUtils.setText(view, R.id.name, prize);
    }
}
