package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

/**
 * Text helpers: empty checks, number, amount and date formats, and spans put on marked parts of a
 * text. A marked part is enclosed in a marker pair ("##" unless another marker is given).
 */
public final class StringUtils {

    /** Whole numbers with grouping, in the device's locale. */
    public static final NumberFormat numberFormat = NumberFormat.getIntegerInstance();

    public static final String DEFAULT_MARKER = "##";

    private StringUtils() {
    }

    // ---- checks and conversions ----

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static String nullToEmpty(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    public static String toStringOrNull(Object value) {
        return value == null ? null : value.toString();
    }

    /** The trimmed text, or null when nothing is left. */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Keeps letters, digits and "-_." only (for values passed on in URLs and ids). */
    public static String sanitize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            if (Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '.') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Collapses runs of whitespace (line breaks included) into single spaces and trims. */
    public static String normalizeWhitespace(CharSequence text) {
        return text == null ? null : text.toString().replaceAll("\\s+", " ").trim();
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static SpannableStringBuilder newBuilder(CharSequence text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    // ---- numbers, amounts, dates ----

    public static String formatNumber(long value) {
        return numberFormat.format(value);
    }

    /** A number with grouping and at most the given fraction digits. */
    public static String formatNumber(int maxFractionDigits, double value) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(maxFractionDigits);
        return format.format(value);
    }

    public static String formatAmount(Context context, long amount) {
        return formatAmount(context, amount, 1);
    }

    /**
     * An amount of chips or money. Mode 3 shortens large amounts (12.5K, 3M, 1.2B); any other mode
     * writes the whole number with grouping.
     */
    public static String formatAmount(Context context, long amount, int mode) {
        if (mode == 3) {
            long abs = Math.abs(amount);
            if (abs >= 1000L) {
                String[] suffixes = {"K", "M", "B", "T"};
                double value = amount;
                int index = -1;
                while (Math.abs(value) >= 1000d && index < suffixes.length - 1) {
                    value /= 1000d;
                    index++;
                }
                NumberFormat format = NumberFormat.getNumberInstance();
                format.setMaximumFractionDigits(Math.abs(value) < 100d ? 1 : 0);
                return format.format(value) + suffixes[index];
            }
        }
        return numberFormat.format(amount);
    }

    /** The date of a moment (millis) in the given java.text.DateFormat style. */
    public static String formatDate(int style, long millis) {
        return DateFormat.getDateInstance(style).format(new Date(millis));
    }

    /** The time of day of a moment (millis), short style. */
    public static String formatTime(long millis) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(millis));
    }

    // ---- spans ----

    /**
     * Puts the span on every part enclosed in a marker pair and removes the markers. A
     * CharacterStyle span is copied for each part after the first; with {@code strict} an
     * unpaired marker is left in the text, otherwise it is dropped.
     */
    public static SpannableStringBuilder applySpan(CharSequence text, String marker, boolean strict, Object span) {
        SpannableStringBuilder sb = text instanceof SpannableStringBuilder
                ? (SpannableStringBuilder) text : new SpannableStringBuilder(text == null ? "" : text);
        String mark = marker != null ? marker : DEFAULT_MARKER;
        int from = 0;
        boolean first = true;
        while (true) {
            int start = sb.toString().indexOf(mark, from);
            if (start < 0) {
                break;
            }
            int end = sb.toString().indexOf(mark, start + mark.length());
            if (end < 0) {
                if (!strict) {
                    sb.delete(start, start + mark.length());
                }
                break;
            }
            sb.delete(end, end + mark.length());
            sb.delete(start, start + mark.length());
            int partEnd = end - mark.length();
            Object partSpan = first ? span
                    : span instanceof CharacterStyle ? CharacterStyle.wrap((CharacterStyle) span) : span;
            if (partEnd > start && partSpan != null) {
                sb.setSpan(partSpan, start, partEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            first = false;
            from = partEnd;
        }
        return sb;
    }

    /** Replaces every marker in the text with the icon. */
    public static SpannableStringBuilder replaceWithSpan(CharSequence text, String marker, ImageClickListener icon) {
        SpannableStringBuilder sb = text instanceof SpannableStringBuilder
                ? (SpannableStringBuilder) text : new SpannableStringBuilder(text == null ? "" : text);
        String mark = marker != null ? marker : DEFAULT_MARKER;
        int from = 0;
        boolean first = true;
        while (true) {
            int start = sb.toString().indexOf(mark, from);
            if (start < 0) {
                break;
            }
            // one character stands for the icon
            sb.replace(start, start + mark.length(), "\u00a0");
            sb.setSpan(first ? icon : icon.copy(), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            first = false;
            from = start + 1;
        }
        return sb;
    }

    /** The formatted string with its "@" replaced by the icon. */
    public static SpannableStringBuilder formatWithIcon(Context context, int formatResId, int iconResId, Object value) {
        String text = context.getString(formatResId, value);
        return replaceWithSpan(text, "@", new ImageClickListener(context, iconResId, 1));
    }

    /** Puts the span on the whole text of the TextView with the given id. */
    public static void applyTextAppearance(View root, int id, Object span) {
        TextView view = root == null ? null : (TextView) root.findViewById(id);
        if (view == null || TextUtils.isEmpty(view.getText())) {
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(view.getText());
        sb.setSpan(span, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(sb);
    }

    static {
        numberFormat.setGroupingUsed(true);
    }
}
