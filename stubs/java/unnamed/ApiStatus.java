// Stand-in for the media player library's media source, as the source-refresh callback names it:
// only the members the app's kind-switch classes call.
package unnamed;

public interface ApiStatus {
}
