/*
 * Base type for anything that can report a failure as a Throwable through getThrowable.
 */
package unnamed;

public abstract class FailureSource
{
	public abstract Throwable getThrowable();
}
