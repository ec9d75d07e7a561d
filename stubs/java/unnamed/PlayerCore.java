// Stand-in for the media player's core: only the members the app's kind-switch classes read.
package unnamed;

public class PlayerCore {
    public PlaybackEventCollector eventCollector;
    public Object renderTarget;
    public ListenerQueue listeners;
}
