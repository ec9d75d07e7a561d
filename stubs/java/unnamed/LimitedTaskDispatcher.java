// Stand-in for the coroutines library's LimitedDispatcher: only the members the app's code names.
package unnamed;

import java.util.ArrayDeque;

public class LimitedTaskDispatcher {
    public final TaskDispatcher dispatcher;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public LimitedTaskDispatcher(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void add(Runnable task) {
        queue.add(task);
    }

    public synchronized Runnable nextTask() {
        return queue.poll();
    }
}
