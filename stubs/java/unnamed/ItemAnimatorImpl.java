// Stand-in for RecyclerView's DefaultItemAnimator internals: only the members the app's code names.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimatorImpl extends RecyclerView.ItemAnimator {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    /**
     * These fields are separate from RecyclerView.ItemAnimator's own durations, so its getters and
     * setters neither read nor change them.
     */
    public long removeDuration = 120L;
    public long moveDuration = 250L;
    public long changeDuration = 250L;

    public abstract boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract void resetAnimation(RecyclerView.ViewHolder holder);
}
