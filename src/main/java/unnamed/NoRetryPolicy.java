/*
 * ChainedJob whose shouldRetry answers false for any Throwable, including null.
 */
package unnamed;

public final class NoRetryPolicy extends ChainedJob {
    public NoRetryPolicy(MessageMarker messageMarker) {
        super(messageMarker);
    }

    @Override
    public final boolean shouldRetry(Throwable isRetryable) {
        return false;
    }
}
