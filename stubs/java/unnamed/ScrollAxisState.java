// Stand-in for a piece of it.sephiroth's HListView (one axis of its scroller): only the members the
// app's code names; this build never makes one.
package unnamed;

public class ScrollAxisState {
    public int startPos;
    public int finalPos;
}
