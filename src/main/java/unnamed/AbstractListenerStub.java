/*
 * Abstract listener base whose constructor passes null up to BaseBinderStub.
 */
package unnamed;

public abstract class AbstractListenerStub extends BaseBinderStub implements ListenerInterface {
	protected AbstractListenerStub() {
		super(null);
	}

	public static final int NO_FLAGS = 0;
}
