package unnamed;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Click listener of the quick-select buttons above a list: checks the tapped button in its group
 * and hands the click to the filter controller, which matches the view id to its filter.
 */
public final class QuickSelectClickListener implements View.OnClickListener {
    public final RadioGroup group;
    public final ActionClickListener controller;

    public QuickSelectClickListener(RadioGroup group, ActionClickListener controller) {
        this.group = group;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        if (group != null && view.getId() != View.NO_ID) {
            group.check(view.getId());
        }
        if (controller != null) {
            controller.onClick(view);
        }
    }
}
