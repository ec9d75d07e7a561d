/*
 * Pairs a payload with the wall-clock time, in milliseconds, at which it was wrapped.
 */
package unnamed;

public final class TimestampedPayload {
    public final long createdAt;
    public final Payload payload;

    public TimestampedPayload(Payload payload) {
        AppGlobals.INSTANCE.clock.getClass();
        this.createdAt = System.currentTimeMillis();
        this.payload = payload;
    }
}
