// Stand-in for ExoPlayer's analytics collector as a metrics recorder: only the members the app's kind-switch classes call.
package unnamed;

public class MetricsRecorder {
    public Object primaryTarget() {
        return null;
    }

    public Object secondaryTarget() {
        return null;
    }

    public void record(Object target, int eventId, MetricValue value) {
    }
}
