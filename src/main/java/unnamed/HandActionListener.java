package unnamed;

import android.view.View;

/**
 * Kind 1: the action button of the bet panel; it sends the move with the chosen amount.
 */
public final class HandActionListener implements View.OnClickListener {
    public final BetPanelController holder;
    public final int kind;

    public HandActionListener(BetPanelController holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            holder.sendBet();
        }
    }
}
