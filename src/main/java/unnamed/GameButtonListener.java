/*
 * Click handler for a game button panel: it reads the table service from the panel's fragment and,
 * if one exists, posts a ButtonAction to that fragment with code 1 for mode 0 or code 0 for any
 * other mode.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.TPGameFragment;

public final class GameButtonListener implements View.OnClickListener {
    public final int mode;
    public final GameButtonsPanel owner;

    public GameButtonListener(GameButtonsPanel panel, int mode) {
        this.mode = mode;
        this.owner = panel;
    }

    @Override
    public final void onClick(View v) {
        TPGameFragment res;

        switch (this.mode) {
            case 0:
                res = (TPGameFragment) this.owner.fragment;
                GameService gameService = res.tableService;
                if (gameService != null) {
                    res.post(new ButtonAction(this.owner, gameService, 1));
                }
                break;
            default:
                res = (TPGameFragment) this.owner.fragment;
                gameService = res.tableService;
                // Other modes also need a current seat; without a service or a seat the click does
                // nothing.
                if (gameService != null && res.getCurrentSeat() != null) {
                    res.post(new ButtonAction(this.owner, gameService, 0));
                }
        }
    }
}
