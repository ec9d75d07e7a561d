/*
 * Pairs a view with whether it is selected.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public boolean selected;
    public View view;
}
