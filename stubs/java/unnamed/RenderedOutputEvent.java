// Stand-in for the media player's "first frame rendered" event: only its constructor is called.
package unnamed;

public class RenderedOutputEvent {
    public RenderedOutputEvent(EventContext context, Object output, long time) {
    }
}
