// Stand-in for the media player library's pending-time flag flushed by the worker: only the members the app's
// kind-switch classes call.
package unnamed;

public class PendingFlag {
    /** When the pending work was marked, 0 when none is pending. */
    public long pendingTime;
    public int flushCount;

    public void flush() {
        flushCount++;
    }
}
