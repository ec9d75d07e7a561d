// Stand-in for a piece of it.sephiroth's HListView (the fling runnable's state): only the members the
// app's code names; this build never makes one.
package unnamed;

public abstract class FlingController {
    /** The list that flings (an AbsHListView). */
    public Object listView;
    /** The scroller that runs the fling (a FlingScroller). */
    public Object scroller;

    /** Ends the fling. */
    public abstract void endFling();
}
