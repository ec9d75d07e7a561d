/*
 * Thread factory with two naming modes, chosen by which constructor runs, and delegate holds a
 * different type in each. In mode 0 the delegate is an AtomicLong: threads come from the default
 * factory, wrap the task in RunnableWrapper, and get numbered names. In mode 1 the delegate is a
 * ThreadFactory: every thread wraps the task in TaskRunnable and gets the same name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int mode;
    public final String prefix;
    public final Object delegate;

    public NamedThreadFactory2(String prefix) {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.prefix = prefix;
    }

    public NamedThreadFactory2(String prefix, AtomicLong counter) {
        this.mode = 0;
        this.prefix = prefix;
        this.delegate = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                Thread thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(runnable));
                // getAndIncrement gives each thread a unique suffix: with prefix "io-" and a
                // counter at 0, the names are io-0, io-1, and so on.
                thread.setName(this.prefix + ((AtomicLong) delegate).getAndIncrement());
                return thread;
            }
            default: {
                TaskRunnable taskRunnable = new TaskRunnable(runnable, 2);
                Thread thread = ((ThreadFactory) this.delegate).newThread(taskRunnable);
                thread.setName(this.prefix);
                return thread;
            }
        }
    }
}
