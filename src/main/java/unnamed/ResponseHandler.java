package unnamed;

/**
 * Turns the server's reply to a request into the request's result.
 */
public interface ResponseHandler {
    Object handleResponse(ProtoMessage2 message);
}
