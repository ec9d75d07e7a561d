// Stand-in for the messaging SDK's worker: only the field the app's code names.
package unnamed;

public class MessagingWorker {
    /** The worker's task queue (a TaskQueue). */
    public Object queue = new TaskQueue();
}
