package unnamed;

/**
 * A message the action service is to send to the server once the connection allows it.
 */
public final class TransferRequest {
    public final ProtoMessage2 message;

    public TransferRequest(ProtoMessage2 message) {
        this.message = message;
    }
}
