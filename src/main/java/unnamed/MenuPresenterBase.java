/*
 * Holds the shared state of a menu presenter, namely contexts, menu, view, inflater, callback and
 * layout ids. It declines every item, since both handlesItem and claimsItem return false.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class MenuPresenterBase implements ViewListener {
    public Context context;
    public Context systemContext;
    public Request menu;
    public MenuItemsView menuView;
    public LayoutInflater inflater;
    public PresenterCallback callback;
    public int menuLayoutRes;
    public int itemLayoutRes;

    @Override
    public final boolean handlesItem(Response item) {
        return false;
    }

    @Override
    public final boolean claimsItem(Response item) {
        return false;
    }
}
