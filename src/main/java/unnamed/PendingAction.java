package unnamed;

import com.renlano.client.android.app.activities.CashTableEventsListener;

/**
 * Work posted to a queue, by kind. Kind 13: the server starts the cash tables list afresh, so the
 * rows go and changes are shown from now on. Kind 14: the subscription ended, so the screen no
 * longer hears of changes. Other kinds belong to the screens that post them.
 */
public final class PendingAction implements Runnable {
    public final Object target;
    public final int kind;

    public PendingAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                CashTablesAdapter queue = ((CashTableEventsListener) target).queue;
                queue.enabled = true;
                queue.clear();
                queue.onTablesChanged();
                break;
            }
            case 14:
                ((CashTablesAdapter) target).enabled = false;
                break;
            default:
                break;
        }
    }
}
