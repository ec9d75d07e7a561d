/*
 * Builder subclass that passes its message instance straight to GeneratedBuilderLite.
 */
package unnamed;

public final class ProtoWrapper extends GeneratedBuilderLite {

	public ProtoWrapper(GeneratedMessageLite instance) {
		super(instance);
	}
}
