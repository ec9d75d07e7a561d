package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * The dealer of a table: tells in words what happens in the hand (cards dealt, moves, winners).
 * It speaks only while the user has the dealer chat on in the settings; its lines are kept for
 * the table's chat.
 */
public final class MetadataSource {

    public static final String KEY_DEALER_CHAT_ENABLED = "settings_dealer_chat_enabled";
    private static final int MAX_LINES = 100;
    private static final String SUIT_SYMBOLS = "\u2660\u2663\u2666\u2665";

    public final Table table;
    /** The context the dealer's texts come from; null for a table read from a parcel. */
    public final Object context;
    public final ArrayList<CharSequence> lines = new ArrayList<CharSequence>();

    public MetadataSource(Table table, Context context) {
        this.table = table;
        this.context = context;
    }

    public boolean isEnabled() {
        if (!(context instanceof Context)) {
            return false;
        }
        return PreferenceManager.getDefaultSharedPreferences((Context) context)
                .getBoolean(KEY_DEALER_CHAT_ENABLED, false);
    }

    /** Adds one line of the dealer, dropping the oldest beyond the last hundred. */
    public void show(CharSequence text) {
        if (text == null) {
            return;
        }
        synchronized (lines) {
            lines.add(text);
            while (lines.size() > MAX_LINES) {
                lines.remove(0);
            }
        }
        Log.i("Dealer", "table " + (table != null ? table.tableId : -1L) + ": " + text);
    }

    /**
     * Appends each card as rank and suit symbol ("A\u2660"), separated by spaces; hearts and diamonds in
     * red. A closed card is shown as "??".
     */
    public void appendCards(List cards, SpannableStringBuilder buffer) {
        if (cards == null) {
            return;
        }
        for (Object o : cards) {
            Card card = (Card) o;
            buffer.append(' ');
            if (card == null || card.isClosed()) {
                buffer.append("??");
                continue;
            }
            int start = buffer.length();
            buffer.append(Card.rankToString(card.rank));
            if (card.suit >= 0 && card.suit < SUIT_SYMBOLS.length()) {
                buffer.append(SUIT_SYMBOLS.charAt(card.suit));
            }
            if (card.suit == 2 || card.suit == 3) {
                buffer.setSpan(new ForegroundColorSpan(Color.RED), start, buffer.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** "nick wins 1200" or, with a description of the hand, "nick wins 1200 with a pair of kings". */
    public void showWinner(PlayerSeat place, String description, long amount) {
        if (!isEnabled() || place == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append(place.nick != null ? place.nick : "").append(" wins ").append(amount);
        if (description != null) {
            text.append(" with ").append(description);
        }
        show(text.toString());
    }
}
