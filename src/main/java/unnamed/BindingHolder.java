/*
 * Holds a listener with a bound flag; equality compares only the listener through
 * AppUtils.objectsEqual, ignoring isBound, and toString shows both fields.
 */
package unnamed;

/** Information about the binding of a listener */ public final class BindingHolder
{
	public boolean isBound; public ChatNotificationListener listener;

	@Override public final boolean equals(Object o)
	{
		return o instanceof BindingHolder && AppUtils.objectsEqual(listener, ((BindingHolder)o).listener);
	}

	@Override public final String toString()
	{
		return super.toString() + "{isBound=" + isBound + " listener=" + listener + "}";
	}
}
