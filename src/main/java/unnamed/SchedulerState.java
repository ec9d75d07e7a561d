/*
 * Plain mutable holder of a scheduler's priority queue, size, cancelled mark, current task and
 * executor; it contains no logic.
 */
package unnamed;

import java.util.PriorityQueue;

public final class SchedulerState {
    public PriorityQueue queue;
    public int size;
    public boolean cancelled;
    public ViewMessageHandler task;
    public GameFrameTask executor;

    public static final int DEFAULT_PRIORITY = 0;
}
