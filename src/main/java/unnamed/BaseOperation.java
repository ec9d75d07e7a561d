/*
 * Abstract binder stub base whose constructor passes a null descriptor to BinderStub.
 */
package unnamed;

public abstract class BaseOperation extends BinderStub implements RemoteContract {

	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Constructor for subclasses.
	 */
	protected BaseOperation() {
		super(null);
	}
}
