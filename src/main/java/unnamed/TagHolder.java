package unnamed;

import android.view.View;

/**
 * A view and the value it is tagged with: DispatchRunnable2 kind 3 puts this holder under the
 * view's tag_value tag and then runs the callback, if any.
 */
public final class TagHolder {

    public final View view;
    public final Runnable callback;

    public TagHolder(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }
}
