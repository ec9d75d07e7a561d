/*
 * Forwards AudioTrack stream callbacks to the player. Each callback acts only when the track is
 * the sink's current track, the sink has a listener and stream events are enabled. It then sends
 * an empty message with what 2 to the player handler through the renderer's wakeup listener.
 */
package unnamed;

import android.media.AudioTrack;

public final class StreamEventListener extends AudioTrack.StreamEventCallback {
    public final GoogleSignInManager owner;

    public StreamEventListener(GoogleSignInManager googleSignInManager) {
        this.owner = googleSignInManager;
    }

    public final void onTearDown(AudioTrack audioTrack) {
        GoogleSignInManager googleSignInManager = this.owner;
        // Callbacks from an older or different track are ignored by comparing it with the sink's
        // current track.
        if(audioTrack.equals(((AudioTrackSink) googleSignInManager.audioSink).audioTrack)) {
            AudioTrackSink sink = (AudioTrackSink) googleSignInManager.audioSink;
            SinkListener listener = sink.listener;
            if(listener != null && sink.streamEventsEnabled) {
                WakeupListener wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
                // Without a wakeup listener on the renderer, the event is dropped.
                if(wakeupListener != null) {
                    wakeupListener.player.handler.sendEmptyMessage(2);
                }
            }
        }
    }

    /**
     * Data requests get exactly the same wakeup handling as teardown; the requested size i is not
     * used.
     */
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        GoogleSignInManager googleSignInManager = this.owner;
        if(audioTrack.equals(((AudioTrackSink) googleSignInManager.audioSink).audioTrack)) {
            AudioTrackSink sink = (AudioTrackSink) googleSignInManager.audioSink;
            SinkListener listener = sink.listener;
            if(listener != null && sink.streamEventsEnabled) {
                WakeupListener wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
                if(wakeupListener != null) {
                    wakeupListener.player.handler.sendEmptyMessage(2);
                }
            }
        }
    }
}
