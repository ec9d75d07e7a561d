/*
 * Gives each thread its own WorkerLoopBase. getCurrent returns the thread's stored loop; on a
 * thread's first call it creates a ThreadWorkerLoop for that thread and stores it.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal CURRENT_LOOP = new ThreadLocal();

    public static WorkerLoopBase getCurrent() {
        ThreadLocal threadLocal = CURRENT_LOOP;
        WorkerLoopBase workerLoopBase = (WorkerLoopBase) threadLocal.get();
        if (workerLoopBase != null) {
            return workerLoopBase;
        }
        ThreadWorkerLoop loop = new ThreadWorkerLoop(Thread.currentThread());
        threadLocal.set(loop);
        return loop;
    }
}
