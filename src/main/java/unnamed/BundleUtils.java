package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts lists of cards into bundles and reads them back, so the table state can travel from the
 * game service to the table screen.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * The smiles of the smile picker, by button index (row by row, five a row): each entry is the
     * smile's key (the end of its drawable's name, "r1_c1") and the text code it puts into a
     * message (":r1c1:").
     */
    public static final Object[] entries = new Object[25];

    static {
        for (int i = 0; i < entries.length; i++) {
            int row = i / 5 + 1;
            int col = i % 5 + 1;
            entries[i] = new String[]{"r" + row + "_c" + col, ":r" + row + "c" + col + ":"};
        }
    }

    /**
     * A bundle holding the cards under key. A null list gives an empty bundle, so readers see no
     * cards.
     */
    public static Bundle listToBundle(String key, List cards) {
        Bundle bundle = new Bundle();
        if (cards != null) {
            ArrayList<Card> copy = new ArrayList<Card>(cards.size());
            for (Object card : cards) {
                copy.add((Card) card);
            }
            bundle.putParcelableArrayList(key, copy);
        }
        return bundle;
    }

    /**
     * The cards stored under key, or null when the bundle has none.
     */
    public static ArrayList getCards(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(Card.class.getClassLoader());
        ArrayList<Card> cards = bundle.getParcelableArrayList(key);
        return cards != null ? new ArrayList(cards) : null;
    }

    /**
     * An editable copy of an HTML text: its links, and plain e-mail addresses and web addresses when
     * it has no links, become URLSpans. Null gives an empty text.
     */
    public static android.text.SpannableStringBuilder toSpannable(String html) {
        if (html == null) {
            return new android.text.SpannableStringBuilder();
        }
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(
                android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY));
        if (text.getSpans(0, text.length(), android.text.style.URLSpan.class).length == 0) {
            android.text.util.Linkify.addLinks(text,
                    android.text.util.Linkify.EMAIL_ADDRESSES | android.text.util.Linkify.WEB_URLS);
        }
        return text;
    }

    /**
     * Looks up a content provider that serves the emoji font. Returns null when the device has
     * none, so callers can report that emoji fonts are not available.
     */
    public static FontProviderResult findFontProvider(android.content.Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return null;
        }
        List<android.content.pm.ResolveInfo> providers = pm.queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers == null || providers.isEmpty()) {
            return null;
        }
        return new FontProviderResult(new FontRequestLoader());
    }
}
