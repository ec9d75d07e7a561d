package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * When a dialog appears, the given view of its content takes the focus (kind 5: the rating bar
 * frame of the rate-the-app dialog).
 */
public final class ViewShowListener implements DialogInterface.OnShowListener {

    public final View view;
    public final int kind;

    public ViewShowListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (view != null) {
            view.requestFocus();
        }
    }
}
