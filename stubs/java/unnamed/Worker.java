// Stand-in for the media player library's looping worker that runs a step and queues itself again: only the members
// the app's kind-switch classes call.
package unnamed;

public interface Worker {
    /** Where a worker's next run is queued. */
    interface Queue {
        void enqueue(Runnable task);
    }

    void execute();

    Queue getQueue();
}
