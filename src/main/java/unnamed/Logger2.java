package unnamed;

/**
 * Single-method callback that receives one message string to log.
 */
public interface Logger2 {
    void log(String string);
}
