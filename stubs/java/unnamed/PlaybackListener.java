// Stand-in for ExoPlayer's analytics listener: only the members the app's kind-switch classes call.
package unnamed;

public interface PlaybackListener {
}
