// Stand-in for the messaging SDK's serial task queue: runs each task at once, in order.
package unnamed;

public class TaskQueue {
    public synchronized void enqueue(Runnable task) {
        task.run();
    }
}
