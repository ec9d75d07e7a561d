package unnamed;

import android.view.View;

/**
 * Listener chosen by kind; target is what the kind acts on. Kind 16: the timer of the jackpot's
 * time-limited offer ran out, so the offer's frame (target) is hidden.
 */
public final class QueryPurchasesListener implements TimeIsOverListener {
    public final Object target;
    public final int kind;

    public QueryPurchasesListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onTimeIsOver() {
        if (kind == 16) {
            ((View) target).setVisibility(View.INVISIBLE);
        }
    }
}
