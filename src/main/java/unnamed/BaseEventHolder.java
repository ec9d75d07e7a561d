/*
 * Abstract stub base whose constructor passes null and 0 to its superclass.
 */
package unnamed;

public abstract class BaseEventHolder extends StubBase implements StubInterface {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    protected BaseEventHolder() {
        super(null, 0);
    }
}
