package unnamed;

/**
 * Builder that passes its message instance to GeneratedBuilderLite, adding no behavior.
 */
public final class WrappedMessage extends GeneratedBuilderLite
{
	public WrappedMessage(GeneratedMessageLite instance)
	{
		super(instance);
	}
}
