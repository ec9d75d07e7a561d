/*
 * Runs a lock-free task queue for a worker loop, where _queue moves between null, a lone Runnable,
 * a QueueSegment holding several tasks, and the ConfigReader.CLOSED sentinel, each change made by
 * compare-and-set through the static updaters. enqueue adds a task and wakes the owning thread.
 * getIdleTimeout runs one pending or queued task per call and otherwise returns the wait from
 * getNextDelay. shutdown sets the completed flag, closes the queue and drains it by calling
 * getIdleTimeout until it returns a positive value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

abstract class TaskEventLoop extends WorkerLoopBase implements DelaySupport {
    public static final AtomicReferenceFieldUpdater queueUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskEventLoop.class, Object.class, "_queue");
    public static final AtomicReferenceFieldUpdater delayedUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskEventLoop.class, Object.class, "_delayed");
    public static final AtomicIntegerFieldUpdater isCompletedUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskEventLoop.class, "_isCompleted");
    private volatile Object _delayed;
    /**
     * Null when empty, a lone Runnable for one task, a QueueSegment once a second task arrives, or
     * ConfigReader.CLOSED after shutdown of an empty queue.
     */
    private volatile Object _queue;
    /**
     * Set to 1 by shutdown; any nonzero value makes enqueue hand tasks to FallbackLoop.
     */
    private volatile int _isCompleted = 0;

    /**
     * True only when the inherited taskQueue is null or empty and _queue holds no task: null, the
     * CLOSED sentinel, or a segment whose two packed indices are equal; a lone Runnable counts as
     * non-empty.
     */
    public final boolean isQueueEmpty() {
        TaskQueue queue = this.taskQueue;
        if (queue != null && !queue.isEmpty()) {
            return false;
        }
        DelayedTaskQueue delayedTaskQueue = (DelayedTaskQueue) delayedUpdater.get(this);
        Object obj = queueUpdater.get(this);
        if (obj == null) {
            return true;
        }
        if (obj instanceof QueueSegment) {
            // Head and tail indices are packed into the segment's state word
            long state = QueueSegment.stateUpdater.get((QueueSegment) obj);
            return (int) (0x3fffffffL & state) == (int) ((state & 0xfffffffc0000000L) >> 30);
        }
        return obj == ConfigReader.CLOSED;
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable block) {
        enqueue(block);
    }

    @Override
    public final long getIdleTimeout() {
        if (runPendingTask()) {
            return 0L;
        }
        DelayedTaskQueue delayedTaskQueue = (DelayedTaskQueue) delayedUpdater.get(this);
        Runnable dequeue;
        takeTask:
        while (true) {
            Object obj = queueUpdater.get(this);
            dequeue = null;
            if (obj == null) {
                break;
            }
            if (obj instanceof QueueSegment) {
                QueueSegment queueSegment = (QueueSegment) obj;
                Object nextTask = queueSegment.takeFirst();
                if (nextTask == QueueSegment.CLOSED) {
                    // Segment is frozen: move on to its successor and retry
                    QueueSegment next = queueSegment.next();
                    // Retries the swap until it succeeds or another thread has already replaced
                    // this segment; either way the outer loop rereads the head.
                    while (!queueUpdater.compareAndSet(this, obj, next) && queueUpdater.get(this) == obj) {}
                    continue;
                }
                dequeue = (Runnable) nextTask;
            } else if (obj != ConfigReader.CLOSED) {
                // A lone task is claimed by swapping it for null; if another thread changes _queue
                // first, the outer loop starts over with the new value.
                do {
                    if (queueUpdater.compareAndSet(this, obj, null)) {
                        dequeue = (Runnable) obj;
                        break takeTask;
                    }
                } while (queueUpdater.get(this) == obj);
                continue;
            }
            break;
        }
        if (dequeue != null) {
            dequeue.run();
            return 0L;
        }
        return getNextDelay();
    }

    @Override
    public void shutdown() {
        ThreadLocalHolder.LOCAL.set(null);
        // Setting the flag before closing makes enqueue calls that check it afterwards go to
        // FallbackLoop instead of this queue.
        isCompletedUpdater.set(this, 1);
        closeQueue:
        while (true) {
            Object obj = queueUpdater.get(this);
            SeatPool closed = ConfigReader.CLOSED;
            // An empty queue becomes the CLOSED sentinel, so enqueue and getNextDelay treat it as
            // closed rather than empty.
            if (obj == null) {
                do {
                    if (queueUpdater.compareAndSet(this, null, closed)) {
                        break closeQueue;
                    }
                } while (queueUpdater.get(this) == null);
                continue;
            }
            if (obj instanceof QueueSegment) {
                ((QueueSegment) obj).close();
                break;
            }
            if (obj == closed) {
                break;
            }
            // A lone task is moved into a new segment so the drain below can still take and run
            // it.
            QueueSegment queueSegment = new QueueSegment(8, true);
            queueSegment.addLast((Runnable) obj);
            do {
                if (queueUpdater.compareAndSet(this, obj, queueSegment)) {
                    break closeQueue;
                }
            } while (queueUpdater.get(this) == obj);
        }
        // Drain the remaining tasks
        while (getIdleTimeout() <= 0L) {}
        System.nanoTime();
        DelayedTaskQueue delayedTaskQueue = (DelayedTaskQueue) delayedUpdater.get(this);
    }

    /**
     * Example: on an empty queue, enqueue(a) stores a itself in _queue, and enqueue(b) then
     * replaces it with a new segment holding a and b. Tasks arriving after shutdown or closing go
     * to FallbackLoop.INSTANCE.
     */
    public void enqueue(Runnable task) {
        while (true) {
            Object curQueue = queueUpdater.get(this);
            if (isCompletedUpdater.get(this) != 0) {
                break;
            }
            added:
            {
                if (curQueue == null) {
                    do {
                        if (queueUpdater.compareAndSet(this, null, task)) {
                            break added;
                        }
                    } while (queueUpdater.get(this) == null);
                    continue;
                }
                if (!(curQueue instanceof QueueSegment)) {
                    if (curQueue == ConfigReader.CLOSED) {
                        break;
                    }
                    // The stored task is added before the new one, so order of arrival is kept.
                    QueueSegment queueSegment = new QueueSegment(8, true);
                    queueSegment.addLast((Runnable) curQueue);
                    queueSegment.addLast(task);
                    do {
                        if (queueUpdater.compareAndSet(this, curQueue, queueSegment)) {
                            break added;
                        }
                    } while (queueUpdater.get(this) == curQueue);
                    continue;
                }
                QueueSegment queueSegment = (QueueSegment) curQueue;
                int result = queueSegment.addLast(task);
                // 1: segment is frozen, move to the next one and retry; 2: hand the task to the fallback loop
                if (result != 0) {
                    if (result != 1) {
                        if (result != 2) {
                            // Any other nonzero result retries with a fresh read of _queue.
                            continue;
                        }
                        break;
                    }
                    QueueSegment next = queueSegment.next();
                    while (!queueUpdater.compareAndSet(this, curQueue, next) && queueUpdater.get(this) == curQueue) {}
                    continue;
                }
            }
            // The owning thread may be parked waiting for work; no wake-up is needed when it
            // queued the task itself.
            Thread thread = getThread();
            if (Thread.currentThread() != thread) {
                LockSupport.unpark(thread);
            }
            return;
        }
        FallbackLoop.INSTANCE.enqueue(task);
    }

    /**
     * Returns 0 when work waits in the inherited taskQueue or in _queue, and Long.MAX_VALUE
     * otherwise, including the closed state.
     */
    public final long getNextDelay() {
        TaskQueue queue = this.taskQueue;
        if (queue != null && !queue.isEmpty()) {
            return 0L;
        }
        Object curQueue = queueUpdater.get(this);
        if (curQueue != null) {
            if (!(curQueue instanceof QueueSegment)) {
                if (curQueue == ConfigReader.CLOSED) {
                    return Long.MAX_VALUE;
                }
                return 0L;
            }
            long state = QueueSegment.stateUpdater.get((QueueSegment) curQueue);
            if ((int) (0x3fffffffL & state) != (int) ((state & 0xfffffffc0000000L) >> 30)) {
                return 0L;
            }
        }
        DelayedTaskQueue delayedTaskQueue = (DelayedTaskQueue) delayedUpdater.get(this);
        return Long.MAX_VALUE;
    }
}
