package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

import java.util.ArrayList;

/**
 * The pre-selection boxes of the action panel (a move chosen before the human's turn). At most one
 * box is checked: checking one unchecks the others and pre-selects its move; unchecking it cancels
 * the pre-selection.
 */
public final class FragmentHolder implements CompoundButton.OnCheckedChangeListener {
    public final GameButtonsPanel panel;
    public final ArrayList buttons;
    public boolean updating;

    public FragmentHolder(GameButtonsPanel panel, ArrayList buttons) {
        this.panel = panel;
        this.buttons = buttons;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (updating) {
            return;
        }
        HumanMove move = (HumanMove) button.getTag();
        if (move == null) {
            return;
        }
        if (checked) {
            updating = true;
            for (Object other : buttons) {
                if (other != button && other instanceof CheckBox && ((CheckBox) other).getTag() != null) {
                    ((CheckBox) other).setChecked(false);
                    ((HumanMove) ((CheckBox) other).getTag()).selected = false;
                }
            }
            updating = false;
        }
        move.selected = checked;
        ((TPGameFragment) panel.fragment).tableHolder.sendMove(move);
    }
}
