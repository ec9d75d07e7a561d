/*
 * Wraps the platform's default thread factory and renames each thread it creates, using a prefix
 * picked by kind and a per-factory counter that starts at 1. Both constructor branches set up the
 * same delegate and counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final ThreadFactory delegate;
    public final AtomicInteger counter;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                delegate = Executors.defaultThreadFactory();
                counter = new AtomicInteger(1);
                break;
            }
            default: {
                delegate = Executors.defaultThreadFactory();
                counter = new AtomicInteger(1);
            }
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        // Kind 0 names threads PlayBillingLibrary-1, PlayBillingLibrary-2 and so on. Every other
        // kind names them gads-1, gads-2 and so on. getAndIncrement keeps the numbers distinct
        // when threads are created concurrently.
        switch (kind) {
            case 0: {
                Thread thread = delegate.newThread(r);
                thread.setName("PlayBillingLibrary-" + this.counter.getAndIncrement());
                return thread;
            }
            default: {
                AtomicInteger atomicInteger = counter;
                Thread thread = delegate.newThread(r);
                thread.setName("gads-" + atomicInteger.getAndIncrement());
                return thread;
            }
        }
    }
}
