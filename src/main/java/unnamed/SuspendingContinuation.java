/*
 * Continuation state for a suspending call on MediaSessionBridge. invokeSuspend stores the resumed
 * result, sets the top bit of labelBits, and calls owner.execute again with a null first argument
 * and this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends CoroutineContinuation {
    public SuspendFrame frameA;
    public SuspendSlot frameB;
    public SuspendSlot frameC;
    public MediaSessionBridge delegateState;
    public Object result;
    public int labelBits;
    public final MediaSessionBridge owner;

    public SuspendingContinuation(MediaSessionBridge mediaSessionBridge, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = mediaSessionBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits
        // intact.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
