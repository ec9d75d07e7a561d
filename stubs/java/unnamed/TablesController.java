// Stand-in for the media player library's internal player loop, as the source-refresh callback
// names it: only the members the app's kind-switch classes call.
package unnamed;

public class TablesController {
    /** The player loop's message handler. */
    public Listener listener;

    public interface Listener {
        void onEvent(int what);
    }
}
