/*
 * A continuation for DelegatingAdapter.collectFlow: invokeSuspend stores the resumed value, sets
 * state's sign bit, and calls collectFlow again with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends CoroutineContinuation 
{
    public SuspendContinuation(DelegatingAdapter owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    public SuspendScope scope;
    public final DelegatingAdapter owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.collectFlow(null, this);
    }
}
