package unnamed;

/**
 * Gives a stored value.
 */
public interface ValueSupplier {
    Object get();
}
