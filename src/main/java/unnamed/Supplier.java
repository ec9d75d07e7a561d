package unnamed;

/**
 * Gives a value when asked.
 */
public interface Supplier {
    Object get();
}
