package unnamed;

import android.view.View;

import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * Click listener whose work depends on kind. Kind 4: a preset amount button of the bet panel; it
 * selects that option's amount. Kind 1 (club members invite button) belongs to the clubs screens.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            ((BetPanelController) owner).selectOption((HumanMove) payload);
        }
    }
}
