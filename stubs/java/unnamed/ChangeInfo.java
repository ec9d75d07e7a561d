// Stand-in for RecyclerView DefaultItemAnimator's ChangeInfo: only the members the app's
// kind-switch classes call.
package unnamed;

public class ChangeInfo {
    public androidx.recyclerview.widget.n holder;
}
