package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * Buttons of the action panel. Kind 0: "I'm back" after a time-out. Kind 1: a bet or raise move
 * (its tag), which opens the bet panel for it. Kind 2: any other move (its tag), sent as it is.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final GameButtonsPanel panel;
    public final int kind;

    public PanelClickListener(GameButtonsPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TPGameFragment fragment = (TPGameFragment) panel.fragment;
        switch (kind) {
            case 0:
                fragment.tableHolder.sendFlag("timeOuted", false);
                break;
            case 1: {
                HumanMove move = (HumanMove) view.getTag();
                if (move != null) {
                    BetPanelController holder = (BetPanelController) panel.handHolder;
                    holder.handMove = move;
                    holder.refresh();
                }
                break;
            }
            default: {
                HumanMove move = (HumanMove) view.getTag();
                if (move != null) {
                    move.selected = true;
                    fragment.tableHolder.sendMove(move);
                    fragment.showHumanActions();
                }
                break;
            }
        }
    }
}
