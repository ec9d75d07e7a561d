// Stand-in for the media player library's event scheduling of a player: only the members the app's kind-switch
// classes call.
package unnamed;

public class Scheduler {
    public final Dispatcher dispatcher = new Dispatcher();
    public final EventRegistry registry = new EventRegistry();
}
