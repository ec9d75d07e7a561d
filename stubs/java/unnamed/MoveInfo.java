// Stand-in for RecyclerView DefaultItemAnimator's MoveInfo: only the members the app's kind-switch
// classes call.
package unnamed;

public class MoveInfo {
    public androidx.recyclerview.widget.n holder;
}
