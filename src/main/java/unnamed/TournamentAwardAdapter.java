/*
 * List adapter with three view types. Types 0 and 1 bind award rows: an icon looked up by award id
 * in the data map, a date label formatted once and cached on the item, and a comment. Type 2
 * treats each item as a row index into a prize table with three columns, one per tournament stored
 * in a SparseArray under keys 1–3. isEnabled returns false for every type, and type 2 has no
 * filter.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

public final class TournamentAwardAdapter extends BaseListAdapter {

    public final int viewType;

    public TournamentAwardAdapter(Context ctx, int layout, int viewType) {
        super(ctx, layout);
        this.viewType = viewType;
    }

    // icon map for view types 0 and 1, prize table for view type 2
    public Cloneable data;
    /**
     * Single Date that is set to each row's time before it is formatted.
     */
    public Object date;
    public Object dateFormat;

    @Override
    public final boolean isEnabled(int position) {

        switch (viewType) {
            case 0: {
                return false;
            }

            case 1: {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void bindView(int position, View view, Object item) {

        switch (viewType) {
            case 0: {
                // Award row: the icon comes from the map keyed by the thumbnail's award id. A
                // missing entry yields a null drawable.
                final ServiceRecord t = (ServiceRecord) item;
                Drawable d = (Drawable) ((HashMap) this.data).get(t.thumbnail.awardId);

                ((ImageView) view.findViewById(R.id.awardIcon)).setImageDrawable(d);
                // The label is formatted only when still null, then stored on the item so later
                // binds reuse it.
                if (t.title == null) {
                    ((Date) this.date).setTime(t.thumbnail.time);
                    t.title = ((DateFormat) this.dateFormat).format((Date) this.date);
                }

                ViewUtils.setText(view, R.id.date, t.title);
                ViewUtils.setText(view, R.id.comment, t.url);
                return;
            }

            case 1: {
                // Same binding as type 0, using the config's award id and time and the item's
                // label and uri fields.
                final ConnectionInfo t = (ConnectionInfo) item;
                Drawable d = (Drawable) ((HashMap) this.data).get(t.config.awardId);

                ((ImageView) view.findViewById(R.id.awardIcon)).setImageDrawable(d);
                if (t.label == null) {
                    ((Date) this.date).setTime(t.config.time);
                    t.label = ((DateFormat) this.dateFormat).format((Date) this.date);
                }
                ViewUtils.setText(view, R.id.date, t.label);
                ViewUtils.setText(view, R.id.comment, t.uri);

                // Also sets the row background according to the position.
                ViewUtils.setRowBackground(position, view);
                return;
            }
        }
        // Type 2 items are zero-based row indexes; the place column shows index + 1, so row 0
        // shows 1.
        final Integer p = (Integer) item;
        ViewUtils.setValueText(R.id.place, view, p + 1);
        bindPrizeText(view, p, 1, R.id.first_place_prize, R.string.prize_round_1_suffix);
        bindPrizeText(view, p, 2, R.id.second_place_prize, R.string.prize_round_2_suffix);
        bindPrizeText(view, p, 3, R.id.third_place_prize, R.string.prize_round_3_suffix);
    }

    /**
     * Fills one prize cell: col picks the tournament (1–3) from the SparseArray and row picks the
     * prize place within it.
     */
    public void bindPrizeText(View view, int row, int col, int elem, int prizeString) {
        ITournamentInfo t = (ITournamentInfo) ((SparseArray) this.data).get(col);
        // Uses the prize place's timestamp, or 0 when the tournament is absent or has fewer places
        // than row + 1. The text always starts with the "@" marker.
        String text = "@ " + String.valueOf((t != null && row < t.prizePlaces.size())
                ? ((TelemetryEvent) ((ITournamentPrizePlaceInfo) t.prizePlaces.get(row)).message).timestamp
                : 0L);
        // Only the first row gets the round-specific suffix string appended.
        if ((row == 0) && (text != null) && (prizeString > 0)) {
            text = StringUtils.newBuilder(text).append(context.getString(prizeString)).toString();
        }
        TextView tv = (TextView) view.findViewById(elem);
        if (text == null) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The "@" and "$" markers in the text are swapped for spans built from the date and
            // dateFormat fields.
            StringUtils.replaceWithSpan(builder, "@", (ImageClickListener) this.dateFormat);
            StringUtils.replaceWithSpan(builder, "$", (ImageClickListener) this.date);
            tv.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public Filter getFilter() {
        switch (viewType) {
            case 2:
                return null;
        }
        return super.getFilter();
    }

}
