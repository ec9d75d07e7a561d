package unnamed;

/**
 * Makes a new instance of a type (for the JSON reader).
 */
public interface InstanceFactory {
    Object construct();
}
