// Stand-in for the media player's listener notices: only the one the app's kind-switch classes name.
package unnamed;

public enum ListenerAction {
    RENDER_NOTICE
}
