package unnamed;

import java.security.GeneralSecurityException;

/**
 * A factory for primitives.
 */

public interface PrimitiveFactory {

    /** @return class of the per-key primitive */
    public Class getPrimitiveClass();

    /**
     * Creates a new instance of the per-key primitive from the specified key.
     * @return a per-key primitive
     */
    public Object createPrimitive(KeyData key) throws GeneralSecurityException;

    /** @return class of the wrapper primitive */
    public Class getWrapperClass();
}
