package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * The buttons shown while the human sits out: kind 0 sits out (also at once on the human's own
 * turn), kind 1 returns to the game.
 */
public final class ButtonsClickListener implements View.OnClickListener {
    public final GameButtonsPanel panel;
    public final int kind;

    public ButtonsClickListener(GameButtonsPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TableSettings table = ((TPGameFragment) panel.fragment).tableHolder;
        if (kind == 0) {
            table.sendFlag("sitOut", true);
            table.sendSitOut();
        } else {
            table.sendFlag("sitOut", false);
        }
    }
}
