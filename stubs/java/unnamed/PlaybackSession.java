// Stand-in for ExoPlayer's playback session: only the members the app's kind-switch classes call.
package unnamed;

public class PlaybackSession {
}
