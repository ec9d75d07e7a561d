/*
 * A callback whose accept receives an EventSink and sends it one event stamped with the sink's
 * current time; kind, fixed at construction, selects which event.
 */
package unnamed;

public final class ListenerCallback implements CodecInfoSource {

    public final int kind;
    public final PlaybackState owner;

    public ListenerCallback(PlaybackState playbackState, int i) {
        kind = i;
        owner = playbackState;
    }

    @Override
    public final void accept(Object object) {
        final PlaybackState playbackState = owner;
        final int i = kind;
        final EventSink eventSink = (EventSink) object;
        // Kind 0 sends code 12 with a MultiTypeHandler; any other kind sends -1 with a
        // CodecSelector.
        switch (i) {
            case 0: {
                final int i2 = PlaybackConstants.DEFAULT_TIMEOUT;
                final PlaybackSession session = playbackState.session;
                // Returns right after sending, so each accept sends exactly one event.
                eventSink.send(eventSink.currentTime(),
                        12, new MultiTypeHandler(25, (byte) 0));
                return;
            }
            default: {
                int i3 = PlaybackConstants.DEFAULT_TIMEOUT;
                boolean ready = playbackState.ready;
                eventSink.send(eventSink.currentTime(), -1, new CodecSelector(1));
                return;
            }
        }
    }

}
