// Stand-in for ExoPlayer's listener event: only the members the app's kind-switch classes call.
package unnamed;

public class MetricValue {
    public final int kind;

    public MetricValue(int kind) {
        this.kind = kind;
    }
}
