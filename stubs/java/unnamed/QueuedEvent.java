// Stand-in for the crash reporting library's queued report: only the members the app's kind-switch classes call.
package unnamed;

public class QueuedEvent {
    public String name;
}
