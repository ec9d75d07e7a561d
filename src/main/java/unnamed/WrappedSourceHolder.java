/*
 * GeneratedBuilderLite subclass that only passes its oe5 source to the parent constructor.
 */
package unnamed;

public final class WrappedSourceHolder extends GeneratedBuilderLite {

	public WrappedSourceHolder(oe5 source) {
		super(source);
	}
}
