// Stand-in for the media player's listener adapter: only the members the app's kind-switch
// classes read.
package unnamed;

public class PlayerCallbackAdapter {
    public PlayerCore player;
}
