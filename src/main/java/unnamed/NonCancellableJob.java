/*
 * Job state that always reports itself active and never cancelling, and uses itself as its own
 * list.
 */
package unnamed;

public final class NonCancellableJob extends LockFreeListHead implements IncompleteState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }

    @Override
    public final NonCancellableJob getSelf() {
        return this;
    }
}
