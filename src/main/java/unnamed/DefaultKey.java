/*
 * A key type whose instances are all equal to each other and share the class's hash code, so any
 * DefaultKey matches INSTANCE.
 */
package unnamed;

public final class DefaultKey extends RequestBase
{
	public final static DefaultKey INSTANCE = new DefaultKey();

	public DefaultKey()
	{
		super();
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this != other)
		{
			return other instanceof DefaultKey;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		return DefaultKey.class.hashCode();
	}
}
