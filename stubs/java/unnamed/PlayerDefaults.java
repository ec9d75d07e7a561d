// Stand-in for ExoPlayer's C constants: only the members the app's kind-switch classes call.
package unnamed;

public final class PlayerDefaults {
    public static final int UNSET = -2147483647;

    private PlayerDefaults() {
    }
}
