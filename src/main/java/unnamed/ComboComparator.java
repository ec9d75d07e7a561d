package unnamed;

import android.content.Context;

import com.renlano.client.android.app.base.R;

/**
 * Gives the caption of one value of a filter parameter. Kind 27 captions the game money filter
 * ("chips" gets the app's name for chips), kind 29 the tournament kinds; other values keep the
 * server's label.
 */
public final class ComboComparator {
    public final int kind;

    public ComboComparator(int kind) {
        this.kind = kind;
    }

    public final CharSequence getTitle(Context context, Object value, String label) {
        String text = value != null ? String.valueOf(value) : null;
        if (kind == 27) {
            if ("chips".equals(text)) {
                return context.getString(R.string.cash_name);
            }
            if ("jm".equals(text)) {
                return "JM";
            }
        } else if (kind == 29) {
            if ("sng".equals(text) || "mtt".equals(text)) {
                return text.toUpperCase(java.util.Locale.US);
            }
            if ("jackpot".equals(text)) {
                return context.getString(R.string.label_button_action_filter_jackpot);
            }
            if ("shootout".equals(text)) {
                return context.getString(R.string.tournament_kind_shootout);
            }
        }
        return label != null ? label : text;
    }
}
