/*
 * Base for a one-method object transform. toString prints the simple class name, '@' and the hex
 * identity from IntentFactory.
 */
package unnamed;

public abstract class Transformer {
    public abstract Object transform(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + IntentFactory.identityHex(this);
    }
}
