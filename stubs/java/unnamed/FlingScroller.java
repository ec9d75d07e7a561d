// Stand-in for a piece of it.sephiroth's HListView (its OverScroller copy): only the members the
// app's code names; this build never makes one.
package unnamed;

public abstract class FlingScroller {
    public ScrollAxisState xAxis;
    public ScrollAxisState yAxis;

    public abstract boolean isFinished();
}
