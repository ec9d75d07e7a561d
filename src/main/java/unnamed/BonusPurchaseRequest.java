package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * A move the human confirmed (from the fold confirmation): run off the main thread, it sends the
 * move with its type, action code and amount to the table.
 */
public final class BonusPurchaseRequest implements Runnable {
    public final TPGameFragment fragment;
    public final long endTime;
    public final int moveType;
    public final int actionCode;
    public final long amount;

    public BonusPurchaseRequest(TPGameFragment fragment, long endTime, int moveType, int actionCode, long amount) {
        this.fragment = fragment;
        this.endTime = endTime;
        this.moveType = moveType;
        this.actionCode = actionCode;
        this.amount = amount;
    }

    @Override
    public final void run() {
        TableSettings table = fragment.tableHolder;
        if (table == null) {
            return;
        }
        HumanMove move = new HumanMove();
        move.endTime = endTime;
        move.moveType = moveType;
        move.actionCode = actionCode;
        move.amount = amount;
        move.selected = true;
        table.sendMove(move);
    }
}
