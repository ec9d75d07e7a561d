// Stand-in for the media player library's player that owns the listener scheduler: only the members the app's
// kind-switch classes call.
package unnamed;

public class ServiceHolder {
    public final Scheduler scheduler = new Scheduler();
}
