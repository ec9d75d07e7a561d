package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of the "more games" grid, which has 12 spans: full rows hold columns items of 12 /
 * columns spans each, and the items of a shorter last row share the whole row between them, so no
 * gap is left at its end.
 */
public final class GameAdsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public static final int SPAN_COUNT = 12;

    public final int itemCount;
    public final int columns;

    public GameAdsSpanSizeLookup(int itemCount, int columns) {
        this.itemCount = itemCount;
        this.columns = Math.max(columns, 1);
    }

    @Override
    public int getSpanSize(int position) {
        int lastRowStart = (itemCount / columns) * columns;
        int lastRowCount = itemCount - lastRowStart;
        if (lastRowCount > 0 && position >= lastRowStart) {
            return SPAN_COUNT / lastRowCount;
        }
        return SPAN_COUNT / columns;
    }
}
