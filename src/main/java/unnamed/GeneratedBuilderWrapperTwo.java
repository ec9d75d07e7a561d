/*
 * Concrete builder that only passes its message to GeneratedBuilderLite's constructor.
 */
package unnamed;

public final class GeneratedBuilderWrapperTwo extends GeneratedBuilderLite {
	public GeneratedBuilderWrapperTwo(LiteProtoMessage message) {
		super(message);
	}
}
