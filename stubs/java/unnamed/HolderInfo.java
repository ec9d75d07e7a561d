// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo: only the members the app's code names.
package unnamed;

public class HolderInfo {
    public int left;
    public int top;
}
