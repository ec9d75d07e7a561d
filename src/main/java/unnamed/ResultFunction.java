package unnamed;

/**
 * Turns the server's reply into a result.
 */
public interface ResultFunction {
    Object handleResult(ProtoMessage2 message);
}
