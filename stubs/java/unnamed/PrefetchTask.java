// Stand-in for RecyclerView's GapWorker prefetch task: only the members the app's kind-switch classes call.
package unnamed;

public class PrefetchTask {
    public Object recycler;
    public boolean pinned;
    public int position;
    public int offset;
}
