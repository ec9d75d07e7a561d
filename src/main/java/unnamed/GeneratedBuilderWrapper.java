/*
 * Concrete builder that only passes its message to GeneratedBuilderLite's constructor.
 */
package unnamed;

public final class GeneratedBuilderWrapper extends GeneratedBuilderLite {
	public GeneratedBuilderWrapper(LiteProtoMessage message) {
		super(message);
	}
}
