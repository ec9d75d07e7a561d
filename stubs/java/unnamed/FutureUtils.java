// Stand-in for the ads SDK's future helpers: only the members the app's kind-switch classes call.
package unnamed;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that has already failed with the error. */
    public static ConversionResult immediateFailedFuture(Throwable error) {
        AbstractModel future = new EmptyModel();
        future.setException(error);
        return future;
    }

    /** The value of a future that is done, waiting through interrupts; its failure comes as ExecutionException. */
    public static Object getDone(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
