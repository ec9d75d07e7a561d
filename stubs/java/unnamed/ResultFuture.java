// Stand-in for the concurrent library's settable future: set once with a value or a failure.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public class ResultFuture {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable failure;

    public synchronized boolean set(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        done.countDown();
        return true;
    }

    public synchronized boolean setException(Throwable failure) {
        if (done.getCount() == 0) {
            return false;
        }
        this.failure = failure;
        done.countDown();
        return true;
    }

    /** Completes like the other future once it completes. */
    public boolean setFuture(final ResultFuture other) {
        // Unlike the library's setFuture, which returns false when this future is already done and
        // links the two without a thread, this always returns true and blocks a daemon thread
        // until the other future completes.
        Thread waiter = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    set(other.get());
                } catch (ExecutionException e) {
                    setException(e.getCause());
                } catch (InterruptedException e) {
                    setException(e);
                }
            }
        });
        waiter.setDaemon(true);
        waiter.start();
        return true;
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
