/*
 * Runnable base whose run step depends on kind. Kind 0 calls onReady once an AppServiceFragment's
 * service is ready, and kind 1 runs performWork and reports success or failure to a
 * MultiRoleHolder. Any other kind runs runLocked under a LockedStateHolder's lock and posts
 * runtime failures to a handler. The payload's type must match the kind, or run throws
 * ClassCastException. The static cancelWorkRecursively sets state 6 on a work id and its
 * dependents, then stops that id in the processor and notifies every listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.work.impl.WorkDatabase;

import com.renlano.client.android.app.activities.AppServiceFragment;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

public abstract class TaskRunnable implements Runnable
{

    public final int kind;
    public final Object payload;

    public TaskRunnable(Object payload, int kind)
    {
        this.kind = kind;
        this.payload = payload;
    }

    public static void cancelWorkRecursively(WorkContext context, String schedulerName)
    {
        WorkDatabase workDatabase = context.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList<String> toProcess = new LinkedList<>();
        // Breadth-first walk in which each id taken from the queue gets its dependents appended;
        // no visited set is kept, so an id reachable by two paths is processed once per path.
        toProcess.add(schedulerName);
        do
        {
            if (toProcess.isEmpty())
                break;
            String schedulerName1 = toProcess.remove();
            int state = workSpecDao.getState(schedulerName1);
            // Ids already in state 3 or 4 keep their state and every other id is set to 6;
            // dependents are queued in either case.
            if (state != 3 && state != 4)
                workSpecDao.setState(6, schedulerName1);
            toProcess.addAll(dependencyDao.getDependentIds(schedulerName1));
        } while (true);
        Processor processor = context.processor;
        // Only the starting id is recorded and stopped in the processor, under its lock so that
        // cancelledIds and the worker maps change together.
        synchronized (processor.lock)
        {
            Logger2 logger = Logger2.get();
            String tag = Processor.TAG;
            logger.debug();
            processor.cancelledIds.add(schedulerName);
            WorkerWrapper workerwrapper = processor.foregroundWorkers.remove(schedulerName);
            // Records whether the worker came from the foreground map, because stopForeground runs
            // only in that case.
            boolean flag = workerwrapper != null;
            WorkerWrapper workerwrapper1 = workerwrapper;
            if (workerwrapper == null)
                workerwrapper1 = processor.enqueuedWorkers.remove(schedulerName);
            Processor.interrupt(schedulerName, workerwrapper1);
            if (flag)
                processor.stopForeground();
        }
        // Listeners are notified after the lock is released, and only about the starting id.
        Iterator iterator = context.listeners.iterator();
        while (iterator.hasNext())
        {
            ExecutionListener listener = (ExecutionListener)iterator.next();
            listener.cancel(schedulerName);
        }
    }

    public abstract void onReady();

    public abstract void performWork();

    public abstract void runLocked();

    @Override
    public final void run()
    {
        switch (kind) {
            case 0:
                AppServiceFragment appservicefragment = (AppServiceFragment)payload;
                // When the service is not ready, nothing happens and the runnable does not retry.
                if (appservicefragment.isServiceReady())
                {
                    onReady();
                }
                break;

            case 1:
                MultiRoleHolder hInterface = (MultiRoleHolder) payload;
                // Any Throwable, Errors included, is reported as a FailureWrapper, and this also
                // covers an exception thrown by the success onEvent call; on success,
                // MultiRoleHolder.eventBus is sent.
                try {
                    performWork();
                    hInterface.onEvent(MultiRoleHolder.eventBus);
                } catch (Throwable e) {
                    hInterface.onEvent(new FailureWrapper(e));
                }
                break;

            default:
                LockedStateHolder lockedStateHolder = (LockedStateHolder) payload;
                ReentrantLock lock = lockedStateHolder.lock;
                lock.lock();
                try {
                    // Thread.interrupted() also clears the interrupt flag, so an interrupted
                    // thread skips runLocked and carries on with the flag reset.
                    if (!Thread.interrupted()) {
                        runLocked();
                    }
                } catch (RuntimeException runtimeException) {
                    // A RuntimeException goes to the task's handler as message what 2 carrying the
                    // exception; other Throwables propagate after the unlock.
                    Handler handler = lockedStateHolder.task.handler;
                    Message message = handler.obtainMessage(2, runtimeException);
                    handler.sendMessage(message);
                } finally {
                    // Unlocking in finally keeps the lock from staying held when runLocked throws.
                    lock.unlock();
                }
                break;
        }
    }

    /**
     * The no-argument form builds kind 1 with a new MultiRoleHolder(1) as the target for its
     * results.
     */
    public TaskRunnable() {
        this(new MultiRoleHolder(1), 1);
    }
}
