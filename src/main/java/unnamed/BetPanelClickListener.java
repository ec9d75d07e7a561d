package unnamed;

import android.view.View;

/**
 * Kind 0: the close button of the bet panel; the panel hides, the move stays available.
 */
public final class BetPanelClickListener implements View.OnClickListener {
    public final BetPanelController panel;
    public final int kind;

    public BetPanelClickListener(BetPanelController panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            panel.hide();
        }
    }
}
