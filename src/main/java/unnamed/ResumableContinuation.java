/*
 * Continuation that holds fields for a suspended call. resume stores the result, sets the sign bit
 * of flags so that flags becomes negative, and calls owner.invoke again with itself as the
 * continuation.
 */
package unnamed;

public final class ResumableContinuation extends CoroutineContinuation
{
	public Object receiver;
	public Object exception;
	public Object current;
	public SuspendTarget continuation;
	public SuspendState state;
	public Object result;
	public int flags;
	public final SuspendCaller owner;

	public ResumableContinuation(SuspendCaller owner, CoroutineContinuation completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object resume(Object result)
	{
		this.result = result;
		flags |= Integer.MIN_VALUE;
		return owner.invoke(null, this);
	}
}
