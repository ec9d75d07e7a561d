/*
 * A Closed state that carries a Throwable cause. Two instances are equal when q21.e matches their
 * causes, and the hash is 0 when the cause is null.
 */
package unnamed;

public final class ClosedWithCause extends Closed {
    public final Throwable cause;

    public ClosedWithCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ClosedWithCause) && q21.e(this.cause, ((ClosedWithCause) other).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        return th != null ? th.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
