// Stand-in for Guava's settable future (TrustedListenableFutureTask's result): only the members
// the app's kind-switch classes call.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class ResultHolder2 {

    public final CountDownLatch done = new CountDownLatch(1);
    public Object value;
    public Throwable exception;

    public boolean set(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        done.countDown();
        return true;
    }

    public boolean setException(Throwable exception) {
        if (done.getCount() == 0) {
            return false;
        }
        this.exception = exception;
        done.countDown();
        return true;
    }
}
