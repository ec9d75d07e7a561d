/*
 * Abstract service stub whose constructor hands null to its parent; DEFAULT_MODE is 0.
 */
package unnamed;

public abstract class AbstractMessageSchema extends RemoteServiceStub implements ServiceInterface {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected AbstractMessageSchema() {
        super(null);
    }
}
