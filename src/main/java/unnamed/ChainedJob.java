/*
 * Creates a job attached to a parent and records whether any ancestor reachable through parent
 * handles handles exceptions itself; handlesException then reports that flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChainedJob extends JobHandle
{
	public final boolean scoped;

	public ChainedJob(MessageMarker parent)
	{
		super(true);

		initParentJob(parent);

		JobListenerNode cancellationAwareInvoker = null;

		AtomicReferenceFieldUpdater updater = JobHandle.PARENT_HANDLE;

		// The parent handle read right after initParentJob decides the walk: only a
		// ParentHandleNode leads upward, so a handle of any other type ends the search with scoped
		// false.
		CompletionHandler state = (CompletionHandler) updater.get(this);

		if ((state instanceof ParentHandleNode))
		{
			cancellationAwareInvoker = (ParentHandleNode) state;
		}

		boolean escaped = false;

		// walk up the parent chain until a job that handles exceptions is found
		if (cancellationAwareInvoker != null)
		{
			JobHandle current = cancellationAwareInvoker.getJob();

			do
			{
				if (current.handlesException())
				{
					escaped = true;
					break;
				}

				state = (CompletionHandler) updater.get(current);

				cancellationAwareInvoker = null;

				if ((state instanceof ParentHandleNode))
				{
					cancellationAwareInvoker = (ParentHandleNode) state;
				}

				if(null == cancellationAwareInvoker)
				{
					break;
				}

				current = cancellationAwareInvoker.getJob();
			}
			while (true);

		}
		
		scoped = escaped;
	}

	@Override
	public final boolean onCancelComplete()
	{
		// Returns true for every instance, whatever scoped holds.
		return true;
	}

	@Override
	public final boolean handlesException()
	{
		return scoped;
	}
}
