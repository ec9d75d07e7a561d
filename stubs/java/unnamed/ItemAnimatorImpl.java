// Stand-in for RecyclerView's DefaultItemAnimator internals: only the members the app's code names.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimatorImpl extends RecyclerView.ItemAnimator {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();

    public abstract boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract void resetAnimation(RecyclerView.ViewHolder holder);
}
