// Stand-in for a library's snapshot source: only the members the app's kind-switch classes call.
package unnamed;

public class SnapshotSource {
    public Object snapshot;
}
