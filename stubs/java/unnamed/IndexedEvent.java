// Stand-in for ExoPlayer's listener event: only the members the app's kind-switch classes call.
package unnamed;

public class IndexedEvent {
    public IndexedEvent(int kind) {
    }
}
