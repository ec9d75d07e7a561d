// Stand-in for a library's snapshot result: only the members the app's kind-switch classes call.
package unnamed;

public class SnapshotResult {
    public final Object snapshot;

    public SnapshotResult(Object snapshot) {
        this.snapshot = snapshot;
    }
}
