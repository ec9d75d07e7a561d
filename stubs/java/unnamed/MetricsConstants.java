// Stand-in for ExoPlayer's C constants: only the members the app's kind-switch classes call.
package unnamed;

public final class MetricsConstants {
    public static final int DEFAULT_CODE = -2147483647;

    private MetricsConstants() {
    }
}
