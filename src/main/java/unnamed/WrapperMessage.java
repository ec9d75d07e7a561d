/*
 * Builder type that hands its message straight to the GeneratedBuilderLite constructor.
 */
package unnamed;

public final class WrapperMessage extends GeneratedBuilderLite
{
	public WrapperMessage(GeneratedMessageLite message)
	{
		super(message);
	}
}
