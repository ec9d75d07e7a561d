package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The cashier drop-down of a table: a tap on one of its items closes it and runs the item's
 * action.
 */
public final class CashierPopup extends PopupWindow implements View.OnClickListener {
    public CashierMenuAction action;

    public CashierPopup(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        dismiss();
        if (action != null) {
            action.onItemSelected(view.getId());
        }
    }
}
